/*
 * Holds one survey task from the list and carries it between Android components through
 * Parcelable. writeToParcel and the Parcel constructor must handle the same fields in the same
 * order. The repository also serializes the whole object with Gson into the taskJson of stored
 * records, so field names double as JSON keys there. saveOfflineData reads downloadTaskBean and
 * writes dbPkId.
 */
package com.fentebex.home.surveyer.task.tasklist.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fentebex.core.db.bean.DownloadTaskBean;

public class TaskListBean implements Parcelable {

	private long surveyTaskId;//任务ID

	private String questionName;//问卷名称

	private String address;//地址

	private int status;//任务状态

	/**
	 * Compared with distribution before a download: once executionNum reaches or exceeds
	 * distribution, e.g. 5 of 5, the ViewModel refuses to download.
	 */
	private long executionNum;//执行次数

	private long distribution;//有效次数

	private String startDate;//开始时间

	private String endDate;//结束时间

	private String projectName;//项目名称

	private String userName;//下发人姓名

    private long userId;//下发人id

    /**
     * Copied as-is into the offline record's isSound.
     */
    private String isSound;

    /**
     * Must be non-null before saveOfflineData, which reads its taskId and path for the offline
     * record.
     */
    private DownloadTaskBean downloadTaskBean;//下载任务实体类

    //此id为该条数据的主键，及离线数据中的id
    private long dbPkId;

    /**
     * Reads fields in exactly the order writeToParcel writes them, including userId before
     * userName, which differs from declaration order; any mismatch shifts every later value.
     */
    protected TaskListBean(Parcel in) {
        surveyTaskId = in.readLong();
        questionName = in.readString();
        address = in.readString();
        status = in.readInt();
        executionNum = in.readLong();
        distribution = in.readLong();
        startDate = in.readString();
        endDate = in.readString();
        projectName = in.readString();
        userId = in.readLong();
        userName = in.readString();
        isSound = in.readString();
        // Uses DownloadTaskBean's class loader so the nested object can be rebuilt; a null written
        // by writeParcelable comes back as null.
        downloadTaskBean = in.readParcelable(DownloadTaskBean.class.getClassLoader());//读取DownloadTaskBean对象
        // Read last, matching the final write.
        dbPkId = in.readLong();
    }

    public long getSurveyTaskId() {
        return surveyTaskId;
    }

    public void setSurveyTaskId(long surveyTaskId) {
        this.surveyTaskId = surveyTaskId;
    }

    public String getQuestionName() {
        return questionName;
    }

    public void setQuestionName(String questionName) {
        this.questionName = questionName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getExecutionNum() {
        return executionNum;
    }

    public void setExecutionNum(long executionNum) {
        this.executionNum = executionNum;
    }

    public long getDistribution() {
        return distribution;
    }

    public void setDistribution(long distribution) {
        this.distribution = distribution;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getIsSound() {
        return isSound;
    }

    public void setIsSound(String isSound) {
        this.isSound = isSound;
    }

    public DownloadTaskBean getDownloadTaskBean() {
        return downloadTaskBean;
    }

    public void setDownloadTaskBean(DownloadTaskBean downloadTaskBean) {
        this.downloadTaskBean = downloadTaskBean;
    }

    public long getDbPkId() {
        return dbPkId;
    }

    public void setDbPkId(long dbPkId) {
        this.dbPkId = dbPkId;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeLong(surveyTaskId);
        dest.writeString(questionName);
        dest.writeString(address);
        dest.writeInt(status);
        dest.writeLong(executionNum);
        dest.writeLong(distribution);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeString(projectName);
        dest.writeLong(userId);
        dest.writeString(userName);
        dest.writeString(isSound);
        // Passes the same flags through to the nested object.
        dest.writeParcelable(downloadTaskBean,i);//写入DownloadTaskBean对象
        dest.writeLong(dbPkId);
    }

    //实现Parcelable需要的方法
    public static final Creator<TaskListBean> CREATOR = new Creator<TaskListBean>() {
        @Override
        public TaskListBean createFromParcel(Parcel in) {
            // Delegates to the protected constructor, which is how parcels become beans again.
            return new TaskListBean(in);
        }

        @Override
        public TaskListBean[] newArray(int size) {
            return new TaskListBean[size];
        }
    };
}
