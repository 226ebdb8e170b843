package com.seltarel.urumchimetrocloudserver.commoninterface;

import com.seltarel.urumchimetrocloudserver.entity.request.cloudcomn.CloudComnADPicQueryRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudcomn.CloudComnAppLogfileUploadScRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudcomn.CloudComnAppVersionDownloadRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudcomn.CloudComnAppVersionQueryRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudcomn.CloudComnNewsQueryListRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudcomn.CloudComnOpinionQueryDetailRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudcomn.CloudComnOpinionQueryListRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudcomn.CloudComnOpinionSubmitRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudcomn.CloudComnSmsCheckRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudcomn.CloudComnSmsSendRequest;
import com.seltarel.urumchimetrocloudserver.listener.DefaultListener;
import com.seltarel.urumchimetrocloudserver.listener.cloudcomn.ComnADPicQueryListener;
import com.seltarel.urumchimetrocloudserver.listener.cloudcomn.ComnAppVersionQueryListener;
import com.seltarel.urumchimetrocloudserver.listener.cloudcomn.ComnNewsQueryListListener;
import com.seltarel.urumchimetrocloudserver.listener.cloudcomn.ComnOpinionQueryDetailListener;
import com.seltarel.urumchimetrocloudserver.listener.cloudcomn.ComnOpinionQueryListListener;

/**
 * @program: urumchimetrocloudserver
 * @description: 通用模块
 **/
public interface CommonInterface {
    /**
     * 查询广告图片
     *
     * @param request        请求参数
     * @param returnListener 返回回调
     */
    void queryAdPic(CloudComnADPicQueryRequest request, final ComnADPicQueryListener returnListener);

    /**
     * 查询新闻资讯列表
     *
     * @param request        请求参数
     * @param returnListener 返回回调
     */
    void queryNewsList(CloudComnNewsQueryListRequest request, final ComnNewsQueryListListener returnListener);

    /**
     * 意见反馈
     *
     * @param request        请求参数
     * @param returnListener 返回回调
     */
    void submitOpinion(CloudComnOpinionSubmitRequest request, final DefaultListener returnListener);

    /**
     * 查询意见反馈详情
     *
     * @param request        请求参数
     * @param returnListener 返回回调
     */
    void queryOpinionDetail(CloudComnOpinionQueryDetailRequest request, final ComnOpinionQueryDetailListener returnListener);

    /**
     * 查询意见反馈列表
     *
     * @param request        请求参数
     * @param returnListener 返回回调
     */
    void queryOpinionList(CloudComnOpinionQueryListRequest request, final ComnOpinionQueryListListener returnListener);

    /**
     * app版本信息查询
     *
     * @param request        请求参数
     * @param returnListener 返回回调
     */
    void queryAppVersion(CloudComnAppVersionQueryRequest request, final ComnAppVersionQueryListener returnListener);

    /**
     * app下载
     *
     * @param request        请求参数
     * @param returnListener 返回回调
     */
    void downloadApp(CloudComnAppVersionDownloadRequest request, final DefaultListener returnListener);

    /**
     * 日志文件上传
     *
     * @param request        请求参数
     * @param returnListener 返回回调
     */
    void logfileUpload(CloudComnAppLogfileUploadScRequest request, final DefaultListener returnListener);

    /**
     * 短信验证码验证
     *
     * @param request        请求参数
     * @param returnListener 返回回调
     */
    void smsCheck(CloudComnSmsCheckRequest request, final DefaultListener returnListener);

    /**
     * 短信下发
     *
     * @param request        请求参数
     * @param returnListener 返回回调
     */
    void smsSend(CloudComnSmsSendRequest request, final DefaultListener returnListener);

}
