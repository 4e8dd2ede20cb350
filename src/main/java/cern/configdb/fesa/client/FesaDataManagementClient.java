/*
 * Builds a Jdbi handle over an H2 file database in the home directory, named after the
 * environment, and exposes the service interface as an on-demand proxy.
 */
package cern.configdb.fesa.client;

import cern.configdb.fesa.FesaDataManagementService;
import org.jdbi.v3.core.Jdbi;

public class FesaDataManagementClient {

    public enum DbEnvironment { LOCALHOST_GSI }

    private final Jdbi jdbi;

    private FesaDataManagementClient(DbEnvironment environment) {
        // H2 runs the INIT script on every connection, so IF NOT EXISTS keeps repeats harmless;
        // rows are keyed by name, environment and kind together.
        jdbi = Jdbi.create("jdbc:h2:~/" + environment + ";INIT=CREATE TABLE IF NOT EXISTS DOCUMENT(CONTENT CLOB, NAME VARCHAR, ENVIRONMENT VARCHAR, KIND VARCHAR, PRIMARY KEY(NAME, ENVIRONMENT, KIND))").installPlugins();
    }

    public static FesaDataManagementClient getInstance(DbEnvironment environment) {
        // Each call builds a new client and Jdbi; nothing is cached.
        return new FesaDataManagementClient(environment);
    }

    public FesaDataManagementService getDataManagementService() {
        return jdbi.onDemand(FesaDataManagementService.class);
    }
}
