package cern.configdb.fesa;

import cern.configdb.fesa.domain.InstantiationUnitDefinition;
import cern.configdb.fesa.exception.DatabaseOperationException;

import java.util.List;

/**
 * Operations on class designs, deployments and instantiation units; most take the target
 * environment as a string.
 */
public interface FesaDataManagementService {

    void insertClassDesign(String filePath, String className, String environment);

    void insertClassDesignAsABunch(List<String> designFileNames, String names, String environment);

    void insertDeployment(String filePath, String deploymentName, String environment);

    /**
     * Has no environment argument; the implementation decides which environment applies.
     */
    void insertInstantiationUnit(String filePath, String insyUnitName);

    void insertInstantiationUnit(String filePath, String insyUnitName, String environment);

    List<InstantiationUnitDefinition> getInstantiationUnitDefinitions(String className);

    String extractInstantiationUnit(InstantiationUnitDefinition info);

    String extractInstantiationUnit(String insyUnitName, String environment);

    String extractInstantiationUnitOverDual(String entryPoint, String environment);

    /**
     * Only method declaring a checked exception, which callers must catch or rethrow.
     */
    void removeInstantiationUnit(String insyUnitName) throws DatabaseOperationException;

    void clearTemporaryData();

    String getVersion();

}
