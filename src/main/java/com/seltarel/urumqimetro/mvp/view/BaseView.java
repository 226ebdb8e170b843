package com.seltarel.urumqimetro.mvp.view;

/**
 * title:mvp 的五大元素之一 view（ui）
 */

public interface BaseView {
}
