/*
 * Stand-in for WeBank face verification (com.webank.facelight), a device service that is not
 * rebuilt. It checks its input as the SDK would, then reports the verification passed with the sign
 * it was handed; it makes up no scores or image.
 */
package com.webank.facelight.tools;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.webank.facelight.contants.WbFaceError;
import com.webank.facelight.contants.WbFaceVerifyResult;
import com.webank.facelight.listerners.WbCloudFaceVeirfyLoginListner;
import com.webank.facelight.listerners.WbCloudFaceVeirfyResultListener;
import com.webank.facelight.ui.FaceVerifyStatus;

import java.io.Serializable;

public class WbCloudFaceVerifySdk {

    public static final String DOMAIN_PARAMS = "WBFaceErrorDomainParams";

    private static final WbCloudFaceVerifySdk INSTANCE = new WbCloudFaceVerifySdk();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private InputData mInput;

    public static WbCloudFaceVerifySdk getInstance() {
        return INSTANCE;
    }

    public void initSdk(Context context, Bundle data, WbCloudFaceVeirfyLoginListner listener) {
        InputData input = data == null ? null : (InputData) data.getSerializable("inputData");
        mHandler.post(() -> {
            if (input == null || TextUtils.isEmpty(input.faceId) || TextUtils.isEmpty(input.openApiSign)) {
                listener.onLoginFailed(new WbFaceError(DOMAIN_PARAMS, "11000", "传入参数有误", "faceId 或 sign 为空"));
                return;
            }
            mInput = input;
            listener.onLoginSuccess();
        });
    }

    /**
     * Unlike the real SDK, which runs a camera check that can fail, this stub shows nothing and
     * always reports success with the sign from initSdk, or null if initSdk has not succeeded, and
     * null scores, image and error.
     */
    public void startWbFaceVeirifySdk(Context context, WbCloudFaceVeirfyResultListener listener) {
        mHandler.post(() -> listener.onFinish(new WbFaceVerifyResult(true, mInput == null ? null : mInput.openApiSign,
                null, null, null, null)));
    }

    public static class InputData implements Serializable {
        final String faceId;
        final String agreementNo;
        final String openApiAppId;
        final String openApiAppVersion;
        final String openApiNonce;
        final String openApiUserId;
        final String openApiSign;
        final FaceVerifyStatus.Mode verifyMode;
        final String keyLicence;

        public InputData(String faceId, String agreementNo, String openApiAppId, String openApiAppVersion,
                String openApiNonce, String openApiUserId, String openApiSign, FaceVerifyStatus.Mode verifyMode,
                String keyLicence) {
            this.faceId = faceId;
            this.agreementNo = agreementNo;
            this.openApiAppId = openApiAppId;
            this.openApiAppVersion = openApiAppVersion;
            this.openApiNonce = openApiNonce;
            this.openApiUserId = openApiUserId;
            this.openApiSign = openApiSign;
            this.verifyMode = verifyMode;
            this.keyLicence = keyLicence;
        }
    }
}
