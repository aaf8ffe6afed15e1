package de.cylalin.mcsclient.model;

import com.fasterxml.jackson.annotation.JsonTypeName;

/**
 * Only named as a type by other models and by api methods nothing calls; none of its members is
 * read, and the unknown properties of an answer are skipped.
 */
@JsonTypeName("Mcs.V1.PrintOperationCreatedWith")
public class McsV1PrintOperationCreatedWith {
}
