/*
 * Jdbi SQL Object bindings for a DOCUMENT table: each abstract method runs its annotated SQL, and
 * the default methods compose them. Files are loaded through the database's FILE_READ and stored
 * with a name, an environment and a kind of CLASS, DEPLOYMENT or UNIT; units can be searched by
 * content, fetched and deleted, and TMP rows cleared.
 */
package cern.configdb.fesa;

import cern.configdb.fesa.domain.InstantiationUnitDefinition;
import cern.configdb.fesa.exception.DatabaseOperationException;
import org.jdbi.v3.sqlobject.config.RegisterConstructorMapper;
import org.jdbi.v3.sqlobject.statement.SqlQuery;
import org.jdbi.v3.sqlobject.statement.SqlUpdate;

import java.util.List;

public interface FesaDataManagementService {

    @SqlUpdate("MERGE INTO DOCUMENT VALUES (FILE_READ(?, NULL), ?, ?, 'CLASS')")
    void insertClassDesign(String filePath, String className, String environment);

    /**
     * Pairs the i-th comma-separated name with the i-th file, without trimming; for example "A,B"
     * inserts two rows, and fewer files than names throws IndexOutOfBoundsException.
     */
    default void insertClassDesignAsABunch(List<String> designFileNames, String names, String environment) {
        String[] classNames = names.split(",");
        for (int i = 0; i < classNames.length; i++) {
            insertClassDesign(designFileNames.get(i), classNames[i], environment);
        }
    }

    @SqlUpdate("MERGE INTO DOCUMENT VALUES (FILE_READ(?, NULL), ?, ?, 'DEPLOYMENT')")
    void insertDeployment(String filePath, String deploymentName, String environment);

    /**
     * Stores the unit under environment TMP, which clearTemporaryData deletes.
     */
    @SqlUpdate("MERGE INTO DOCUMENT VALUES (FILE_READ(?, NULL), ?, 'TMP', 'UNIT')")
    void insertInstantiationUnit(String filePath, String insyUnitName);

    @SqlUpdate("MERGE INTO DOCUMENT VALUES (FILE_READ(?, NULL), ?, ?, 'UNIT')")
    void insertInstantiationUnit(String filePath, String insyUnitName, String environment);

    /**
     * This is a plain substring match, so class Foo also matches units whose content mentions
     * FooBar.
     */
    @SqlQuery("SELECT NAME, ENVIRONMENT FROM DOCUMENT WHERE KIND = 'UNIT' AND LOCATE(?, CONTENT) > 0")
    @RegisterConstructorMapper(InstantiationUnitDefinition.class)
    List<InstantiationUnitDefinition> getInstantiationUnitDefinitions(String className);

    default String extractInstantiationUnit(InstantiationUnitDefinition info) {
        return extractInstantiationUnit(info.name(), info.environment());
    }

    @SqlQuery("SELECT CONTENT FROM DOCUMENT WHERE NAME = ? AND ENVIRONMENT = ? AND KIND = 'UNIT'")
    String extractInstantiationUnit(String insyUnitName, String environment);

    /**
     * The scalar subquery yields exactly one row, NULL when nothing matches, and fails if several
     * rows match.
     */
    @SqlQuery("SELECT (SELECT CONTENT FROM DOCUMENT WHERE NAME = ? AND ENVIRONMENT = ? AND KIND = 'UNIT') FROM DUAL")
    String extractInstantiationUnitOverDual(String insyUnitName, String environment);

    /**
     * Deletes the unit in every environment.
     */
    @SqlUpdate("DELETE FROM DOCUMENT WHERE NAME = ? AND KIND = 'UNIT'")
    void removeInstantiationUnit(String insyUnitName) throws DatabaseOperationException;

    @SqlUpdate("DELETE FROM DOCUMENT WHERE ENVIRONMENT = 'TMP'")
    void clearTemporaryData();

    @SqlQuery("SELECT H2VERSION()")
    String getVersion();

}
