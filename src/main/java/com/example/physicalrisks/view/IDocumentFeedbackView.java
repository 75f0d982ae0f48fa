/*
 * Callback contract for document feedback. A first list page and later pages share
 * DocumentFeedbackBean but arrive through different methods, so the implementer can tell a fresh
 * list from a load-more page. It also receives item details, an uploaded-file UrlBean, and the
 * CodeBean returned from inserting feedback.
 */
package com.example.physicalrisks.view;

import com.example.physicalrisks.bean.CodeBean;
import com.example.physicalrisks.bean.DocumentFeedbackBean;
import com.example.physicalrisks.bean.DocumentFeedbackDetilsBean;
import com.example.physicalrisks.bean.UrlBean;

public interface IDocumentFeedbackView {
    public void onUpdateError(String error); //更新错误数据
    public void onError(String error); //错误
    public void onDocumentFeedback(DocumentFeedbackBean documentFeedbackBean);//文档反馈

    public void onDocumentFeedbackLoadMore(DocumentFeedbackBean documentFeedbackBean);//文档反馈加载更多

    public void ondocumentFeedbackDetils(DocumentFeedbackDetilsBean documentFeedbackDetilsBean);//文档反馈详情

    public void onUrlBeanSuccess(UrlBean urlBean);

    public void oninsertFeedback(CodeBean codeBean);

}
