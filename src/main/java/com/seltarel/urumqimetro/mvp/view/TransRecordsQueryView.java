/*
 * TransRecordsQueryPresenter calls these; on success the unwrapped record list arrives as an
 * Object.
 */
package com.seltarel.urumqimetro.mvp.view;

/**
 * title: 交易记录查询接口
 */

public interface TransRecordsQueryView extends BaseView {
    void transRecordQuerySuccess(String msgTYpe, Object msgInfo);

    void transRecordQueryFailed(int msgTYpe, Object msgInfo);
}
