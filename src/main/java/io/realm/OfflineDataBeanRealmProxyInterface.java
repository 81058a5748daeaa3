/*
 * Declares one get and set accessor pair per stored field of an offline data record, covering JSON
 * details, several date strings, long identifiers for questionnaire, sample, record, user and
 * task, address, project and question names, and audio fields. Each realmGet$ returns a field's
 * value and the matching realmSet$ replaces it.
 */
package io.realm;

public interface OfflineDataBeanRealmProxyInterface {
    public String realmGet$detailsJson();
    public void realmSet$detailsJson(String value);
    public String realmGet$taskStartDate();
    public void realmSet$taskStartDate(String value);
    public String realmGet$taskEndDate();
    public void realmSet$taskEndDate(String value);
    public String realmGet$startDate();
    public void realmSet$startDate(String value);
    public String realmGet$indexUrl();
    public void realmSet$indexUrl(String value);
    public String realmGet$contractNo();
    public void realmSet$contractNo(String value);
    public String realmGet$questionName();
    public void realmSet$questionName(String value);
    public long realmGet$questionnaireId();
    public void realmSet$questionnaireId(long value);
    public long realmGet$sampleId();
    public void realmSet$sampleId(long value);
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$saveDate();
    public void realmSet$saveDate(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public String realmGet$taskJson();
    public void realmSet$taskJson(String value);
    public String realmGet$projectName();
    public void realmSet$projectName(String value);
    public long realmGet$userId();
    public void realmSet$userId(long value);
    public long realmGet$taskId();
    public void realmSet$taskId(long value);
    public String realmGet$isSound();
    public void realmSet$isSound(String value);
    /**
     * isUpload is held as an int, unlike isSound, which is a String, so callers must use the
     * matching type for each.
     */
    public int realmGet$isUpload();
    public void realmSet$isUpload(int value);
    public String realmGet$audioFile();
    public void realmSet$audioFile(String value);
}
