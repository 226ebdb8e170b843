package com.seltarel.urumqimetro.mvp.view;

/**
 * title:云钱包日票交易记录查询接口
 */

public interface CloudDayCardTransRecordsQueryView extends BaseView {
}
