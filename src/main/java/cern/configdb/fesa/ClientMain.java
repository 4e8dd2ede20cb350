/*
 * Gets a data-management service from the client for one fixed environment and prints the database
 * version it reports.
 */
package cern.configdb.fesa;

import cern.configdb.fesa.client.FesaDataManagementClient;

public class ClientMain {

    public static void main(String[] args) {
        FesaDataManagementClient client = FesaDataManagementClient.getInstance(FesaDataManagementClient.DbEnvironment.LOCALHOST_GSI);
        FesaDataManagementService service = client.getDataManagementService();

        System.out.println(service.getVersion());
    }
}
