package com.seltarel.urumqimetro.mvp.view;

/**
 * title:云钱包日票列表查询接口
 */

public interface CloudDayCardOrderListQueryView extends BaseView {
}
