package com.seltarel.urumqimetro.activity.ccb.walletnet;

/**
 * 用户查询
 */
public class WalletInfoResponse {

    /**
     * 钱包状态 0未开通
     */
    private String  walletStatus;

    /**
     * 钱包信息
     */
    private WalletInfo walletInfo;

    /**
     * "0" means the wallet is not opened; walletInfo is only filled for an opened wallet.
     */
    public String getWalletStatus() {
        return walletStatus;
    }

    public void setWalletStatus(String walletStatus) {
        this.walletStatus = walletStatus;
    }

    public WalletInfo getWalletInfo() {
        return walletInfo;
    }

    public void setWalletInfo(WalletInfo walletInfo) {
        this.walletInfo = walletInfo;
    }
}
