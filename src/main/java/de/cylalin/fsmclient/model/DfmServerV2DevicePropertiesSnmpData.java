package de.cylalin.fsmclient.model;

/**
 * DfmServerV2DevicePropertiesSnmpData: only named as a type by the models beside it; no member of it is read.
 */
public class DfmServerV2DevicePropertiesSnmpData {
}
