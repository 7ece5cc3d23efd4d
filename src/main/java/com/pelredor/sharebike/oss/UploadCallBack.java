/*
 * Declares what an upload reports back: success with a file name, or failure.
 */
package com.pelredor.sharebike.oss;

//上传的结果回调
public interface UploadCallBack {
    void uploadSuccess(boolean success, String newFileName);

    void onFailure();
}
