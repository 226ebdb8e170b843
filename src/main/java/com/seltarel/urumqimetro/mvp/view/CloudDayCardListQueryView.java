package com.seltarel.urumqimetro.mvp.view;

/**
 * title:云钱包查询日票列表
 */

public interface CloudDayCardListQueryView extends BaseView {
}
