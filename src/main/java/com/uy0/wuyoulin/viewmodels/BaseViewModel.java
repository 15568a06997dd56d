/*
 * Base for the view models that call the job service: each instance builds its own service through
 * ApiHelper and shares a status LiveData and a hasMoreData flag, which starts true, with
 * subclasses.
 */
package com.uy0.wuyoulin.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.uy0.apihelper.ApiHelper;
import com.uy0.wuyoulin.api.ApiService;
import com.uy0.wuyoulin.api.IJobService;
import com.uy0.wuyoulin.bean.ResponseStatus;

public class BaseViewModel extends ViewModel {
    protected MutableLiveData<ResponseStatus> response;

    public MutableLiveData<ResponseStatus> getResponse() {
        // Created on first call; after setResponse swaps it, observers of the old object get no
        // further values.
        if (response == null) {
            response = new MutableLiveData<>();
        }
        return response;
    }

    public void setResponse(MutableLiveData<ResponseStatus> response) {
        this.response = response;
    }

    protected boolean hasMoreData = true;

    protected IJobService mJobService = ApiHelper.get().getMyService(new ApiService());

}
