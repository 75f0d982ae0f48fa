/*
 * Makes the server calls behind the feedback screens: a paged list of the user's feedback, one
 * feedback by id, a multi-picture upload and a new feedback. Each method builds a request and
 * passes it with an ApiSubscriber to addSubscription. The subscriber sends the reply to one view
 * callback and any failure's message to onError. A new feedback expects feedbackImg to already
 * hold the URLs that the upload returned.
 */
package app.presenter;

import android.content.Context;
import android.net.Uri;

import com.example.physicalrisks.bean.CodeBean;
import com.example.physicalrisks.bean.DocumentFeedbackBean;
import com.example.physicalrisks.bean.DocumentFeedbackDetilsBean;
import com.example.physicalrisks.bean.UrlBean;
import com.example.physicalrisks.view.IDocumentFeedbackView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;


import app.presenter2.BasePresenter;
import app.util.FileUtils;
import api.ApiSubscriber;

/**
 * Presenter behind IDocumentFeedbackView: my feedback list, one feedback, photo upload and new
 * feedback.
 */
public class DocumentFeedbackPresenter extends BasePresenter<IDocumentFeedbackView> {

    public DocumentFeedbackPresenter(IDocumentFeedbackView view) {
        super(view);
    }

    /**
     * 我的反馈列表
     */
    public void getselectFeedbackListByUserId(final boolean isLoadMore, String userId, String pageNum, String pageSize) {
        // pageNum and pageSize go to the server as strings in the JSON body.
        addSubscription(mApiService.getselectFeedbackListByUserId(jsonBody("userId", userId, "pageNum", pageNum, "pageSize", pageSize)),
                new ApiSubscriber<DocumentFeedbackBean>() {
                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(DocumentFeedbackBean bean) {
                        // The final flag chooses the callback: true appends the page to the list
                        // already shown, and false replaces it, which is the case for a first load
                        // or a refresh.
                        if (isLoadMore) {
                            mView.onDocumentFeedbackLoadMore(bean);
                        } else {
                            mView.onDocumentFeedback(bean);
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    /**
     * 反馈详情
     */
    public void getselectByFeedbackId(String feedbackId) {
        // Fetches a single feedback by its id; the reply goes only to ondocumentFeedbackDetils.
        addSubscription(mApiService.getSelectbyfeedbackid(jsonBody("feedbackId", feedbackId)), new ApiSubscriber<DocumentFeedbackDetilsBean>() {
            @Override
            public void onError(Throwable e) {
                mView.onError(e.getMessage());
            }

            @Override
            public void onNext(DocumentFeedbackDetilsBean bean) {
                mView.ondocumentFeedbackDetils(bean);
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * 上传图片: every picture a part named "files" of one request.
     */
    public void getURL(List<Uri> list, Context context) {
        // Builds one part per uri, in list order. An empty list still sends a request, just with
        // no parts.
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (Uri uri : list) {
            // The Uri is turned into a file-system path through FileUtils, so only file uris and
            // content uris that expose a DATA column give a path.
            File file = new File(FileUtils.getRealFilePath(uri, context));
            parts.add(MultipartBody.Part.createFormData("files", file.getName(),
                    RequestBody.create(MediaType.parse("multipart/form-data"), file)));
        }
        // All parts go in a single request, so the whole batch yields one UrlBean.
        addSubscription(mApiService.getURLMultipleSuccessBody(parts), new ApiSubscriber<UrlBean>() {
            @Override
            public void onError(Throwable e) {
                mView.onError(e.getMessage());
            }

            @Override
            public void onNext(UrlBean bean) {
                mView.onUrlBeanSuccess(bean);
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * 新增反馈
     *
     * @param feedbackImg picture URLs, each followed by ";"
     */
    public void getinsertFeedback(String userId, String content, String feedbackImg) {
        // feedbackImg is sent exactly as given, so the separator format is up to the caller.
        addSubscription(mApiService.getinsertFeedback(jsonBody("userId", userId, "content", content, "feedbackImg", feedbackImg)),
                new ApiSubscriber<CodeBean>() {
                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(CodeBean bean) {
                        mView.oninsertFeedback(bean);
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }
}
