package com.symetor.ccbwalletsdk.capture;

/**
 * 权限申请结果回调
 */
public interface PermissionCallback {

    /**
     *接收所有授权完成的
     *
     * @param grantedPermission 授权完成的权限列表
     */
    void onGranted(String... grantedPermission);

    /**
     * 拒绝了存在的权限
     *
     * @param deniedPermission 拒绝了存在的权限
     */
    void onDenied(String... deniedPermission);
}
