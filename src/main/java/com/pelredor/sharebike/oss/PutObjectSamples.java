/*
 * Uploads one local file to a fixed bucket and object key through the OSS client, and reports the
 * outcome on the main thread. There are three outcomes: success, a failure reported by the client,
 * or an exception thrown while starting the request. Each one ends in a post to the main looper,
 * so UploadCallBack runs on the main thread and not on the client's thread.
 */
package com.pelredor.sharebike.oss;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

/**
 * 上传本地文件到OSS. The result reaches the UploadCallBack on the main thread.
 */
public class PutObjectSamples {
    private final OSS oss;
    private final String bucketName;
    private final String objectKey;
    private final String uploadFilePath;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public PutObjectSamples(OSS oss, String bucketName, String objectKey, String uploadFilePath) {
        this.oss = oss;
        this.bucketName = bucketName;
        this.objectKey = objectKey;
        this.uploadFilePath = uploadFilePath;
    }

    public void asyncPutObjectFromLocalFile(final UploadCallBack callBack) {
        PutObjectRequest put = new PutObjectRequest(bucketName, objectKey, uploadFilePath);
        try {
            oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    // On success the callback gets back the object key this instance was built
                    // with.
                    mainHandler.post(() -> callBack.uploadSuccess(true, objectKey));
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    // Logs whichever of the two exceptions is set, checking the client one first.
                    Log.e("PutObject", "upload failed", clientException != null ? clientException : serviceException);
                    mainHandler.post(callBack::onFailure);
                }
            });
        } catch (RuntimeException e) {
            // A request that fails before it is queued reaches the callback through the same
            // failure path.
            Log.e("PutObject", "upload failed", e);
            mainHandler.post(callBack::onFailure);
        }
    }
}
