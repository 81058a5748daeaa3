/*
 * Declares get and set accessors for a download task record: date and path strings, JSON text for
 * the task and survey task, project name, and numeric user and task ids.
 */
package io.realm;

public interface DownloadTaskBeanRealmProxyInterface {
    public String realmGet$downloadDate();
    public void realmSet$downloadDate(String value);
    public String realmGet$taskJson();
    public void realmSet$taskJson(String value);
    public String realmGet$surveyTaskJson();
    public void realmSet$surveyTaskJson(String value);
    public String realmGet$path();
    public void realmSet$path(String value);
    public String realmGet$projectName();
    public void realmSet$projectName(String value);
    public long realmGet$userId();
    public void realmSet$userId(long value);
    public long realmGet$taskId();
    public void realmSet$taskId(long value);
}
