/*
 * Loads official notices page by page and keeps one accumulated list per type: publishAds exposes
 * type 1 and activeAds exposes every other type, while officialDetail holds a single notice.
 * getNotice clears a list when page 1 arrives and appends later pages to it. A response shorter
 * than 10 items clears the hasMoreData flag.
 */
package com.uy0.wuyoulin.ui.offical;

import androidx.lifecycle.MutableLiveData;

import com.uy0.wuyoulin.api.OnLoadCallback;
import com.uy0.wuyoulin.bean.OfficialBean;
import com.uy0.wuyoulin.viewmodels.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class OfficialViewModel extends BaseViewModel {
    private MutableLiveData<List<OfficialBean>> publishAds = new MutableLiveData<>();
    private MutableLiveData<List<OfficialBean>> activeAds = new MutableLiveData<>();
    /**
     * The same list object is posted after every page, so observers always receive every row
     * loaded so far for that type.
     */
    private List<OfficialBean> publishList = new ArrayList<>();
    private List<OfficialBean> activeList = new ArrayList<>();
    private MutableLiveData<OfficialBean> officialDetail = new MutableLiveData<>();

    public MutableLiveData<List<OfficialBean>> getActiveAds() {
        return activeAds;
    }

    public MutableLiveData<List<OfficialBean>> getPublishAds() {
        return publishAds;
    }

    public void getNotice(final int type, final int page) {
        // The page number is sent as a string.
        mJobService.getNotice(type, page + "", "2").enqueue(new OnLoadCallback<List<OfficialBean>>() {
            @Override
            protected void loadSuccess(List<OfficialBean> data) {
                // While the hasMoreData flag is false, responses for pages after the first are
                // dropped; a page 1 response is always handled and starts the list over.
                if (!hasMoreData && page != 1) return;
                if (type == 1) {
                    if (page == 1) {
                        publishList.clear();
                    }
                    // For example, a page with 10 items sets the flag to true, while a page with 4
                    // items is still appended but sets the flag to false.
                    if (data.size() < 10) {
                        hasMoreData = false;
                    } else {
                        hasMoreData = true;
                    }
                    for (OfficialBean noticeBean : data) {
                        publishList.add(noticeBean);
                    }
                    publishAds.postValue(publishList);
                } else {
                    // Any type other than 1 lands here, including the type 2 that
                    // OfficialActiveFragment requests.
                    if (page == 1) {
                        activeList.clear();
                    }
                    if (data.size() < 10) hasMoreData = false;
                    else hasMoreData = true;
                    for (OfficialBean noticeBean : data) {
                        activeList.add(noticeBean);
                    }
                    activeAds.postValue(activeList);
                }
            }
        });
    }


    public MutableLiveData<OfficialBean> getOfficialDetail() {
        return officialDetail;
    }

    public void getNoticeInfo(int id) {
        mJobService.getNoticeInfo(id).enqueue(new OnLoadCallback<OfficialBean>() {
            @Override
            protected void loadSuccess(OfficialBean bean) {
                // postValue lets this callback run on any thread; observers receive the value on
                // the main thread. A failure is shown by OnLoadCallback.
                officialDetail.postValue(bean);
            }
        });
    }

}
