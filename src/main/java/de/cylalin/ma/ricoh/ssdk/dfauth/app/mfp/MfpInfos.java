/*
 * Keeps one process-wide snapshot of the device's identity and network data in static fields.
 * setDeviceInfos and setDeviceNetworkInfos fill it from the device-info and network response
 * bodies, and static getters read it back. deviceInfosInitialized and networkInfosInitialized
 * report false until the matching setter has stored usable values. setDeviceNetworkInfos can
 * rewrite both the host name and the address, so the getters return its merged result rather than
 * the raw response. The product id is filled on its own from the app's manifest meta-data by
 * initProductId.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.app.mfp;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import de.cylalin.ma.ricoh.ssdk.dfauth.app.dalpparse.DefaultSettings;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.rws.property.GetDeviceInfoResponseBody;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.rws.property.GetNetworkResponseBody;

import java.util.Random;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MfpInfos {
    private static final Log log = LogFactory.getLog(MfpInfos.class);
    /**
     * Starts as a random 8-digit number: nextInt(90000000) gives 0..89999999, and adding 10000000
     * gives 10000000..99999999. The serial test in deviceInfosInitialized therefore already passes
     * before setDeviceInfos replaces this value.
     */
    private static String deviceSerial = String.valueOf(new Random().nextInt(90000000) + 10000000);
    private static String deviceName; // e.g. MP C5507
    /**
     * Holds the IPv4 address, or the fully qualified host name once setDeviceNetworkInfos has both
     * a host and a domain.
     */
    private static String deviceIp;
    /**
     * Holds the bare host name, or host.domain once a domain is known.
     */
    private static String deviceHostName;
    private static String deviceDomainName;
    /**
     * Starts at the all-zero address, which networkInfosInitialized rejects, so network info reads
     * as uninitialized until setDeviceNetworkInfos stores another address.
     */
    private static String deviceMAC = "00:00:00:00:00:00";
    private static String deviceDestination;
    private static String deviceLocation;
    private static String deviceDescription; // e.g. SNG RICOH MP C5507
    private static String deviceVendorName; // e.g. RICOH
    private static String deviceUUID;

    private static String deviceScannerColorSupported;
    private static String devicePlotterColorSupported;
    /**
     * Stored and returned exactly as passed to setMachineInfoLine; nothing here derives it.
     */
    private static String machineInfoLine;
    private static String productId;


    /**
     * All state is static and shared by every caller in the process; the private constructor keeps
     * the class from being instantiated.
     */
    private MfpInfos() {}

    /**
     * The serial starts non-empty and deviceUUID starts null, so until setDeviceInfos runs this in
     * practice waits for a non-empty UUID.
     */
    public static boolean deviceInfosInitialized() {
        return (
            deviceSerial != null
            && !deviceSerial.isEmpty()
            && deviceUUID != null
            && !deviceUUID.isEmpty()
        );
    }

    /**
     * Requires a non-empty address that is neither of the two literal addresses, a MAC other than
     * all zeros, and non-empty host and domain names. Inside each parenthesised group && binds
     * tighter than ||, so a missing name is accepted only in developer mode. deviceIp may hold the
     * FQDN, and the address tests then run on that name.
     */
    public static boolean networkInfosInitialized() {
        return (
            deviceIp != null
            && !deviceIp.isEmpty()
            && !MfpInfos.deviceIp.equals("11.22.33.44")
            && !MfpInfos.deviceIp.equals("0.0.0.0")
            && (   deviceHostName != null
                && !deviceHostName.isEmpty()
                || DefaultSettings.isDeveloper()
            )
            && (   deviceDomainName != null
                && !deviceDomainName.isEmpty()
                || DefaultSettings.isDeveloper()
            )
            && deviceMAC != null
            && !deviceMAC.isEmpty()
            && !MfpInfos.deviceMAC.equals("00:00:00:00:00:00")
        );
    }

    public static void setDeviceInfos(GetDeviceInfoResponseBody getDeviceInfoResponseBody) {

        // Every description field below is overwritten unconditionally, so a null from the
        // response clears the earlier value.
        GetDeviceInfoResponseBody.DeviceDescription deviceDescription = getDeviceInfoResponseBody.getDeviceDescription();

        // A null or empty serial here replaces the random starting serial and makes
        // deviceInfosInitialized false.
        deviceSerial = deviceDescription.getSerialNumber();
        log.error(Utils.getTagName() + ": deviceSerial="+deviceSerial);

        MfpInfos.deviceDestination = deviceDescription.getDestination();
        log.error(Utils.getTagName() + ": deviceDestination="+MfpInfos.deviceDestination);

        MfpInfos.deviceLocation= deviceDescription.getLocation();
        log.error(Utils.getTagName() + ": deviceLocation="+MfpInfos.deviceLocation);

        MfpInfos.deviceDescription = deviceDescription.getDescription();
        log.error(Utils.getTagName() + ": deviceDescription="+MfpInfos.deviceDescription);

        deviceName = deviceDescription.getModelName();
        log.error(Utils.getTagName() + ": deviceName="+deviceName);

        MfpInfos.deviceVendorName = deviceDescription.getVendorName();
        log.error(Utils.getTagName() + ": deviceVendorName="+MfpInfos.deviceVendorName);

        MfpInfos.deviceUUID = deviceDescription.getDeviceUUID();
        log.error(Utils.getTagName() + ": deviceUUID="+MfpInfos.deviceUUID);

        // Plotter and scanner sections are optional: when one is absent, its color-support value
        // keeps its earlier content, which is null if it was never set.
        GetDeviceInfoResponseBody.Plotter plotter = getDeviceInfoResponseBody.getPlotter();
        if (plotter != null) {
            devicePlotterColorSupported = plotter.getColorSupported();
            log.error(Utils.getTagName() + ": devicePlotterColorSupported=" + devicePlotterColorSupported);
        } else {
            log.error(Utils.getTagName() + ": plotter=null");
        }

        GetDeviceInfoResponseBody.Scanner scanner = getDeviceInfoResponseBody.getScanner();
        if (scanner != null) {
            deviceScannerColorSupported = scanner.getColorSupported();
            log.error(Utils.getTagName() + ": deviceScannerColorSupported=" + deviceScannerColorSupported);
        } else {
            log.error(Utils.getTagName() + ": scanner=null");
        }

        log.error(Utils.getTagName() + ": DeviceInfos acquired");
    }

    public static void setDeviceNetworkInfos(GetNetworkResponseBody getNetworkResponseBody) {
        // The MAC is stored as sent; an all-zero or missing value keeps networkInfosInitialized
        // false.
        MfpInfos.deviceMAC = getNetworkResponseBody.getMacAddress();
        log.error(Utils.getTagName() + ": deviceMAC="+MfpInfos.deviceMAC);

        // Without an IPv4 section deviceIp keeps its previous value, which may still be null.
        if (getNetworkResponseBody.getIpv4() != null) {
            MfpInfos.deviceIp = getNetworkResponseBody.getIpv4().getAddress();
            log.error(Utils.getTagName() + ": deviceIp="+MfpInfos.deviceIp);
        } else {
            log.error(Utils.getTagName() + ": ipv4=null");
        }

        // The host name is reassigned from the response before the join below, so repeated calls
        // do not stack domain suffixes.
        MfpInfos.deviceHostName= getNetworkResponseBody.getHostName();
        log.error(Utils.getTagName() + ": deviceHostName="+MfpInfos.deviceHostName);

        MfpInfos.deviceDomainName= getNetworkResponseBody.getDomainName();
        log.error(Utils.getTagName() + ": deviceDomainName="+MfpInfos.deviceDomainName);

        // with a known domain the fully qualified host name is used as address
        if (    deviceHostName != null && !deviceHostName.isEmpty()
            &&  deviceDomainName != null && !deviceDomainName.isEmpty()
        ) {
            // Example: host mfp01 and domain example.local give mfp01.example.local, and that name
            // then also replaces the IPv4 address in deviceIp.
            MfpInfos.deviceHostName = MfpInfos.deviceHostName + "." + MfpInfos.deviceDomainName;

            log.error(Utils.getTagName() + ": deviceHostName="+MfpInfos.deviceHostName);
            deviceIp = deviceHostName;
            log.error(Utils.getTagName() + ": deviceIp="+MfpInfos.deviceIp);
        }


        log.error(Utils.getTagName() + ": NetworkInfos acquired");
    }

    public static void setMachineInfoLine(String machineInfoLine) {
        MfpInfos.machineInfoLine = machineInfoLine;
    }

    /**
     * Fills productId only while it is null or empty, so a value set earlier through setProductId
     * is kept. Reads the integer meta-data entry productId of the app's own package and uses
     * 1664024577 when the key is absent.
     */
    public static void initProductId(Context context) {
        try {
            if (getProductId() == null || getProductId().isEmpty()) {
                final String packageName = context.getApplicationContext().getPackageName();
                ApplicationInfo appInfo = null;
                appInfo = context.getApplicationContext().getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA);
                Bundle appMetadata = appInfo.metaData;
                int prodId = appMetadata.getInt("productId",1664024577);
                setProductId(String.valueOf(prodId));
            }
        } catch (Exception e) {
            log.error(Utils.getTagName() + ": Failed to init productId. Setting manually."+e.getMessage());
            setProductId("1664024577");
        }
    }

    public static String getProductId() {
        return productId;
    }

    public static void setProductId(String productId) {
        MfpInfos.productId = productId;
    }

    public static String getDeviceSerial() {
        return deviceSerial;
    }

    public static String getDeviceName() {
        return deviceName;
    }

    public static String getDeviceIp() {
        return deviceIp;
    }

    public static String getDeviceHostName() {
        return deviceHostName;
    }

    public static String getDeviceDomainName() {
        return deviceDomainName;
    }

    public static String getDeviceMacAddress() {
        return deviceMAC;
    }

    public static String getDeviceDestination() {
        return deviceDestination;
    }

    public static String getDeviceLocation() {
        return deviceLocation;
    }

    public static String getDeviceDescription() {
        return deviceDescription;
    }

    public static String getDeviceVendorName() {
        return deviceVendorName;
    }

    public static String getDeviceUUID() {
        return deviceUUID;
    }

    public static String getDevicePlotterColorSupported() {
        return devicePlotterColorSupported;
    }

    public static String getDeviceScannerColorSupported() {
        return deviceScannerColorSupported;
    }

    /**
     * Built by plain concatenation, so unset fields appear as the text null. Before any setter
     * runs it shows deviceName:null and deviceMAC:00:00:00:00:00:00.
     */
    public static String getDeviceInfoLine() {
        return "("
                +"deviceName:"+getDeviceName()
                +", deviceSerial:"+getDeviceSerial()
                +", deviceMAC:"+getDeviceMacAddress()
                +", deviceDomain:"+getDeviceDomainName()
                +", deviceHostName:"+getDeviceHostName()
                +", deviceIP:"+getDeviceIp()
                +", deviceDestination:"+getDeviceDestination()
                +", deviceLocation:"+getDeviceLocation()
                +", deviceDescription:"+getDeviceDescription()
                +", deviceVendorName:"+getDeviceVendorName()
                +", deviceUUID:"+getDeviceUUID()
                +", devicePlotterColorSupported:"+getDevicePlotterColorSupported()
                +", deviceScannerColorSupported:"+getDeviceScannerColorSupported()
                +")";
    }

    public static String getMachineInfoLine() {
        return machineInfoLine;
    }

}
