package de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.tracking.joblog;

import android.util.Pair;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.rws.log.printerlog.GetDeviceLogResponseBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 *
 * This Class is a kind of Wrapper for the GetDeviceLogResponseBody.MachineLog class.
 * It provides convenient methods to filter out the desired data.
 * plotLogItemData consists out of pairs with the SubLogItemName (not SubLogValue!) as a key as for example 'plotPaperSize'.
 * Due to the fact that we extract key-value-pairs from an array we need a function containing multiple return values
 * which is implemented using the android-package android.util.Pair.
 */
class SimpleJobLogData {

  private static final String FINISH_STATE_COMPLETED = "completed"; // finishState of a completed job
  /**
   * Returns -1 when no log was given or its id was not valid hex.
   */
  public long getLogId() {
    return logId;
  }

  /** logId of MachineLog in HEX **/
  private long logId = -1;

  /**
   *  general log item in LogProperty
   **/
  private static final String KEY_ENTRY_DATE = "entryDate";
  private static final String KEY_FINISH_DATE = "finishDate";
  private static final String KEY_FINISH_STATE = "finishState";
  private static final String KEY_HOST_ADDRESS = "hostAddress";
  private static final String KEY_DISPLAY_NAME = "displayName";
  private static final String KEY_CLIENT_NAME = "clientName";
  private static final String KEY_ORIGINAL_TYPE = "originalType";
  /**
   * Null when the MachineLog had no general log items. Every getter reading this map then returns
   * null.
   */
  private Map<String, String> generalLogItemData = null;

  /**
   *  SubLogProperty contains Arrays LogItem[] for each subLogType like 'source.pdl' and 'destination.plot' to differentiate data.
   **/
  private static final String KEY_PDL_SUB_LOG = "source.pdl";
  /**
   * Null when no "source.pdl" sub log was found. PDL getters then return null or -1.
   */
  private ArrayList<Pair<String,String>> pdlLogItemData = null;
  private static final String KEY_DOCUMENT_NAME = "pdlJobDocumentName";
  private static final String KEY_DATA_TYPE = "pdlName";
  private static final String KEY_PAGES_AMOUNT = "pdlCreatePages";
  private static final String KEY_CLIENT_USER_NAME = "pdlClientUserName";
  private static final String KEY_USER_ID = "pdlUserId";
  private static final String KEY_DEST_PLOT_SUB_LOG = "destination.plot";
  /**
   * Null when no "destination.plot" sub log was found. Plot getters then return null or -1.
   */
  private ArrayList<Pair<String,String>> plotLogItemData = null;
  private static final String KEY_PAPERS_AMOUNT = "plotPrintPapers";
  private static final String KEY_PRINTED_PAGES_AMOUNT = "plotPrintPages";
  private static final String KEY_COLOR_MODE = "plotColorMode";
  private static final String KEY_COLOR_MODE_COUNT = "plotColorModeCount";
  private static final String KEY_DUPLEX_MODE = "plotOutMode";
  private static final String KEY_PAPER_SIZE = "plotPaperSize";


  /** Used to create the object.
   * @param log The MachineLog to create the data from.
   */
  public SimpleJobLogData(GetDeviceLogResponseBody.MachineLog log) {

    GetDeviceLogResponseBody.LogProperty logProperty = null;
    GetDeviceLogResponseBody.SubLogPropertyArray subLogProperties = null;

    if (log != null) {
       logProperty = log.getLogProperty();
       subLogProperties = log.getSubLogProperty();
       String idStr = logProperty.getLogId();
       try {
           // The log id comes as a hexadecimal string, so "1A" gives 26. A missing or non-hex id
           // throws NumberFormatException and logId stays -1.
           logId = Long.parseLong(idStr, 16);
       } catch (NumberFormatException ex) {
           // ok, logId stays -1
       }
    }

    if (logProperty != null) {
      generalLogItemData = createGeneralLogItemData(logProperty.getGeneralLogItem());
    }

    if(subLogProperties != null) {
        // Each sub log type is checked on its own. If the same type appears more than once, the
        // later entry replaces the data taken from the earlier one.
        for(GetDeviceLogResponseBody.SubLogProperty subLogProperty : subLogProperties) {
          if (subLogProperty.getSubLogType() != null) {
            if (subLogProperty.getSubLogType().equals(KEY_PDL_SUB_LOG)) {
              pdlLogItemData = createLogItemData(subLogProperty.getLogItem());
            }

            if (subLogProperty.getSubLogType().equals(KEY_DEST_PLOT_SUB_LOG)) {
              plotLogItemData = createLogItemData(subLogProperty.getLogItem());
            }
          }
        }

    }

  }


    /**
     * Returns the sublist of a given list of pairs with some specified 'X' in the 'first' parameter.
     * @param pairList The list of pairs to filter.
     * @param first The string to filter for.
     * @return The sublist.
     */
    private ArrayList<Pair<String, String>> getPairsFromList(ArrayList<Pair<String, String>> pairList, String first){
        ArrayList<Pair<String, String>> out = new ArrayList<>();

        // Keeps the input order and keeps duplicates, so index 0 of the result is the first
        // matching item of the sub log.
        for(Pair<String, String> pair : pairList) {
            if(pair.first.equals(first)) {
                out.add(pair);
            }
        }

        return out;
    }

    /**
     * Used to extract the color-mode count from the color-mode-count string.
     * The supposed format is a name followed by ':' and a String representing a number.
     * @return If successful a list of pairs konsisting of: 'colormodename' and the count.
     * Otherwise or on empty lists it returns an empty list.
     */
    private ArrayList<Pair<String, Integer>> getCountPairsFromPairs(ArrayList<Pair<String, String>> pairList){
        ArrayList<Pair<String, Integer>> out = new ArrayList<>();

        for(Pair<String, String> pair : pairList) {
            try {
                // Expected format is "name:count", so "color:12" gives ("color", 12). Anything
                // after a second ':' is ignored, so "a:1:2" gives ("a", 1).
                String[] splitted = pair.second.split(":");
                // One malformed entry throws away the whole result, not just that entry, so
                // callers get either every count or none.
                if(splitted.length < 2){
                    return new ArrayList<>();
                }
                String name = splitted[0];
                Integer count = Integer.parseInt(splitted[1]);

                out.add(new Pair(name, count));

            } catch (NumberFormatException e) {
                return new ArrayList<>();
            }
        }

        return out;
    }

    /**
     * Retruns if the current job was manual, or initiated from an user.
     * @return True if no client user name is set, otherwise false.
     */
    public boolean isManualJob(){
        // Only null or "" count as manual here. A single space counts as a user, unlike in
        // getUserName.
        return getClientUserName() == null || getClientUserName().equals("");
    }

    /**
     * Returns the (maybe) first paper size in the list.
     * @return The desired string or null on errors.
     */
    public String getPaperSize(){
        if(plotLogItemData == null){
            return null;
        }

        // Only the first plotPaperSize entry is used. Later entries for the same key are ignored.
        ArrayList<Pair<String,String>> paperSizes = getPairsFromList(plotLogItemData, KEY_PAPER_SIZE);
        if(paperSizes.isEmpty()){
            return null;
        }

        return paperSizes.get(0).second;
    }

  /**
   * Gets the wanted value.
   * @return The desired string of null on errors.
   */
    public String getColorMode(){
        if(plotLogItemData == null){
            return null;
        }

        ArrayList<Pair<String, String>> modes = getPairsFromList(plotLogItemData, KEY_COLOR_MODE);
        if(modes.isEmpty()){
            return null;
        }

        return modes.get(0).second;
    }

    /**
     * Gets the wanted value.
     * @return The list of color mode counts or null on errors.
     */
    public ArrayList<Pair<String,Integer>> getColorModeCount(){
        if(plotLogItemData == null){
            return null;
        }

        // A missing key returns null, but entries that are present and malformed return an empty
        // list. Callers can tell "not logged" apart from "unreadable".
        ArrayList<Pair<String, String>> count = getPairsFromList(plotLogItemData,KEY_COLOR_MODE_COUNT);
        if(count.isEmpty()){
            return null;
        }

        return getCountPairsFromPairs(count);
    }

    /**
     * Gets the wanted value.
     * @return The desired string of null on errors.
     */
    public String getDuplexMode(){
        if(plotLogItemData == null){
            return null;
        }

        ArrayList<Pair<String, String>> mode = getPairsFromList(plotLogItemData,KEY_DUPLEX_MODE);
        if(mode.isEmpty()){
            return null;
        }

        return mode.get(0).second;
    }

    public boolean isDuplex() {
        String mode = getDuplexMode();
        // This is a case-sensitive substring test on the first plotOutMode value. Any mode text
        // containing "duplex" counts.
        return mode != null && mode.contains("duplex");
    }

    /**
     * Fallback order is client name, then PDL client user name, then PDL user id. An empty string
     * or a single space is skipped. The user id is returned as it is and may be null.
     */
    public String getUserName() {
        String out = getClientName();
        if (out != null && !out.isEmpty()  && !out.equals(" ")) {
            return out;
        }
        out = getClientUserName();
        if (out != null && !out.isEmpty()  && !out.equals(" ")) {
            return out;
        }
        return getUserId();
    }

    /**
     * Gets the wanted value.
     * @return The desired string of null on errors.
     */
  public String getHostAddress() {
    // Returns null both when there are no general items and when hostAddress is absent from them.
    if (generalLogItemData == null) {
      return null;
    }
    return generalLogItemData.get(KEY_HOST_ADDRESS);
  }

  /**
     * Gets the wanted value.
     * @return The desired value or -1 on errors.
     */
    public int getTotalPagesAmount(){
        // -1 stands for three cases: no PDL sub log, no page count entry, or a value that is not a
        // decimal int.
        if(pdlLogItemData == null){
            return -1;
        }

        ArrayList<Pair<String, String>> amount = getPairsFromList(pdlLogItemData, KEY_PAGES_AMOUNT);
        if(amount.isEmpty()){
            return -1;
        }

        try {
            return Integer.parseInt(amount.get(0).second);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Gets the wanted value.
     * @return The desired string of null on errors.
     */
    public String getDocumentName(){
        if(pdlLogItemData == null){
            return null;
        }

        ArrayList<Pair<String, String>> docName = getPairsFromList(pdlLogItemData,KEY_DOCUMENT_NAME);
        if(docName.isEmpty()){
            return null;
        }

        return docName.get(0).second;
    }

    /**
     * Gets the wanted value.
     * @return The desired string of null on errors.
     */
    public String getDataType(){
        if(pdlLogItemData == null) {
            return null;
        }

        ArrayList<Pair<String, String>> dataType = getPairsFromList(pdlLogItemData, KEY_DATA_TYPE);
        if(dataType.isEmpty()){
            return null;
        }

        return dataType.get(0).second;
    }

    /**
     * Gets the first client user name of the PDL sub log.
     * @return The client user name or null if not available.
     */
    private String getClientUserName(){
        // Only the first pdlClientUserName entry is used.
        if(pdlLogItemData == null) {
            return null;
        }

        ArrayList<Pair<String, String>> clientUserNames = getPairsFromList(pdlLogItemData, KEY_CLIENT_USER_NAME);
        if(clientUserNames.isEmpty()){
            return null;
        }

        return clientUserNames.get(0).second;
    }

  /**
   * Gets the first user id of the PDL sub log.
   * @return The user id or null if not available.
   */
  private String getUserId(){
    // Only the first pdlUserId entry is used.
    if(pdlLogItemData == null) {
      return null;
    }

    ArrayList<Pair<String, String>> userIds = getPairsFromList(pdlLogItemData, KEY_USER_ID);
    if(userIds.isEmpty()){
      return null;
    }

    return userIds.get(0).second;
  }

    /**
     * Same -1 rule as getTotalPagesAmount, applied to the plot sub log's paper count.
     */
    public int getTotalPapersAmount(){
        if(plotLogItemData == null){
            return -1;
        }

        ArrayList<Pair<String, String>> amount = getPairsFromList(plotLogItemData, KEY_PAPERS_AMOUNT);
        if(amount.isEmpty()){
            return -1;
        }

        try {
            return Integer.parseInt(amount.get(0).second);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Same -1 rule, applied to the plot sub log's printed page count.
     */
    public int getPrintedPagesAmount(){
        if(plotLogItemData == null){
            return -1;
        }

        ArrayList<Pair<String, String>> amount = getPairsFromList(plotLogItemData, KEY_PRINTED_PAGES_AMOUNT);
        if(amount.isEmpty()){
            return -1;
        }

        try {
            return Integer.parseInt(amount.get(0).second);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Gets Data of when the PrintJob was started
     * @return String with Data.
     */
    public String getEntryDate() {
        if(generalLogItemData == null){
            return null;
        }
        return generalLogItemData.get(KEY_ENTRY_DATE);
    }

    /**
     * Gets Data of when the PrintJob was finished
     * @return String with Data.
     */
    public String getFinishDate() {
      if(generalLogItemData == null){
        return null;
      }
      return generalLogItemData.get(KEY_FINISH_DATE);
    }

    /**
     * Gets state of the PrintJob at the End.
     * @return String with FinishState
     */
    public String getFinishState() {
      if(generalLogItemData == null){
          return null;
      }
      return generalLogItemData.get(KEY_FINISH_STATE);
    }

    /**
     * Gets the original type of the job.
     * @return String with OriginalType
     */
    public String getOriginalType() {
      if(generalLogItemData == null){
          return null;
      }
      return generalLogItemData.get(KEY_ORIGINAL_TYPE);
    }

    private String getClientName() {
      if(generalLogItemData == null){
          return null;
      }
      return generalLogItemData.get(KEY_CLIENT_NAME);
    }

    public String getDisplayName() {
      if(generalLogItemData == null){
        return null;
      }
      return generalLogItemData.get(KEY_DISPLAY_NAME);
    }

  /**
   * A null array gives a null map rather than an empty one, which the getters rely on to mean "no
   * data".
   */
  private Map<String, String> createGeneralLogItemData(GetDeviceLogResponseBody.GeneralLogItemArray generalLogItemArray) {
    if (generalLogItemArray == null) {
      return null;
    }
    Map<String, String> generalLogItemData = new HashMap<>();
    for (GetDeviceLogResponseBody.GeneralLogItem generalLogItem : generalLogItemArray) {
      // In this map a repeated log name keeps only the last value, unlike the list built for sub
      // logs.
      generalLogItemData.put(generalLogItem.getLogName(), generalLogItem.getLogValue());
    }
    return generalLogItemData;
  }

  private ArrayList<Pair<String,String>> createLogItemData(GetDeviceLogResponseBody.LogItemArray logItemArray) {
    if (logItemArray == null) {
      return null;
    }
    ArrayList<Pair<String,String>> logItemData = new ArrayList<>();
    for (GetDeviceLogResponseBody.LogItem logItem : logItemArray) {
      // Every item is kept in arrival order, including repeated names, because the getters pick
      // the first match themselves.
      logItemData.add(new Pair<>(logItem.getLogName(), logItem.getLogValue()));
    }
    return logItemData;
  }
}
