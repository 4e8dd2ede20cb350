/*
 * Runs one unit through insert, lookup, extraction and removal against the local H2 database.
 */
package cern.configdb.fesa;

import cern.configdb.fesa.client.FesaDataManagementClient;

public class FesaDataManagementServiceTest {

    public void testInsertsExtractsAndRemovesUnits() throws Exception {
        FesaDataManagementService service = FesaDataManagementClient.getInstance(FesaDataManagementClient.DbEnvironment.LOCALHOST_GSI).getDataManagementService();
        service.insertInstantiationUnit("src/test/resources/unit.xml", "unit", "DEV");
        // Java assert statements only run when the JVM is started with -ea; otherwise this check
        // and the one below are skipped.
        assert service.extractInstantiationUnit(service.getInstantiationUnitDefinitions("TestTiming").get(0)).equals("<TestTiming/>");
        service.removeInstantiationUnit("unit");
        // A null result here means that no unit named unit remains for DEV.
        assert service.extractInstantiationUnitOverDual("unit", "DEV") == null;
    }
}
