package de.cylalin.fsmclient.model;

/**
 * DfmServerV2Customer: only named as a type by the models beside it; no member of it is read.
 */
public class DfmServerV2Customer {
}
