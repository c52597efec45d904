/*
 * Carries a receipt as Base64-encoded text together with its file type, both read from JSON.
 */
package mf.myeg.com.eservicemobile.main.mvp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetReceiptResponse {

        @SerializedName("base64ImageEncoded")
        @Expose
        private String base64ImageEncoded;
        @SerializedName("fileType")
        @Expose
        private String fileType;

        public GetReceiptResponse(String base64ImageEncoded, String fileType) {
            this.base64ImageEncoded = base64ImageEncoded;
            this.fileType = fileType;
        }

        public String getBase64ImageEncoded() {
            return base64ImageEncoded;
        }

        public String getFileType() {
            return fileType;
        }
    }
