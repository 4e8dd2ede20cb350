/*
 * Immutable value pairing an instantiation unit's name with its environment.
 */
package cern.configdb.fesa.domain;

public record InstantiationUnitDefinition(String name, String environment) {}
