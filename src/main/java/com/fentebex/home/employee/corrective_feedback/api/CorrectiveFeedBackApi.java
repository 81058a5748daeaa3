/*
 * Retrofit contract for submitting a rectification report as a multipart POST, with every field
 * and file travelling in one list of parts.
 */
package com.fentebex.home.employee.corrective_feedback.api;

import com.fentebex.core.base.BaseDataBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface CorrectiveFeedBackApi {

    @Multipart
    @POST("app/employee/saveCustomerTaskReport")
    Observable<BaseDataBean> feedback(@Part List<MultipartBody.Part> files);

}
