package com.seltarel.urumchimetrocloudserver.commoninterface;

import com.seltarel.urumchimetrocloudserver.entity.request.clouduser.CloudUserInfoQueryRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.clouduser.CloudUserLoginRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.clouduser.CloudUserMobileModifyRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.clouduser.CloudUserPasswordCheckRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.clouduser.CloudUserPasswordModifyRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.clouduser.CloudUserPasswordResetRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.clouduser.CloudUserPayPasswordSetRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.clouduser.CloudUserRegisteredRequest;
import com.seltarel.urumchimetrocloudserver.listener.DefaultListener;
import com.seltarel.urumchimetrocloudserver.listener.clouduser.UserInfoQueryListener;
import com.seltarel.urumchimetrocloudserver.listener.clouduser.UserLoginListener;

/**
 * @program: urumchimetrocloudserver
 * @description: 用户登录注册模块
 **/
public interface UserInterface {

    /**
     * 登录
     *
     * @param request        请求参数
     * @param returnListener 返回回调
     */
    void login(CloudUserLoginRequest request, final UserLoginListener returnListener);

    /**
     * 注册
     *
     * @param request        请求参数
     * @param returnListener 返回回调
     */
    void register(CloudUserRegisteredRequest request, final DefaultListener returnListener);

    /**
     * 查询用户信息
     *
     * @param request        请求参数
     * @param returnListener 返回回调
     */
    void queryUserInfo(CloudUserInfoQueryRequest request, final UserInfoQueryListener returnListener);

    /**
     * 设置支付密码
     *
     * @param request        请求参数
     * @param returnListener 返回回调
     */
    void userPayPasswordSet(CloudUserPayPasswordSetRequest request, final DefaultListener returnListener);

    /**
     * 修改登录密码
     *
     * @param request        请求参数
     * @param returnListener 返回回调
     */
    void userPasswordModify(CloudUserPasswordModifyRequest request, final DefaultListener returnListener);

    /**
     * 重置密码
     *
     * @param request        请求参数
     * @param returnListener 返回回调
     */
    void userPasswordReset(CloudUserPasswordResetRequest request, final DefaultListener returnListener);

    /**
     * 检测登录密码或支付密码
     *
     * @param request        请求参数
     * @param returnListener 返回回调
     */
    void userPasswordCheck(CloudUserPasswordCheckRequest request, final DefaultListener returnListener);

    /**
     * 修改手机号
     *
     * @param request        请求参数
     * @param returnListener 返回回调
     */
    void userMobileModify(CloudUserMobileModifyRequest request, final DefaultListener returnListener);


}
