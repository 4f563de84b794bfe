/*
 * Holds one record of fourteen JSON-mapped fields, thirteen strings and one Integer, each marked
 * with a @JsonName key equal to its own field name. Ten fields have getters and only comments has
 * a setter; within this class, uid, mobile, ceaseCommunication and title are read only by
 * toString, hashCode and equals. Those three methods walk all fourteen fields in declaration
 * order, so equal objects get equal hashes and the text form lists every field. Null is an
 * accepted value everywhere.
 */
package app.kyc;

import app.util.AppUtils;

import json.JsonName;

import kotlin.jvm.internal.Intrinsics;

public final class KycDataDto {

    /**
     * Each field starts as null, and no code in this class assigns any other value except
     * setComments for comments, so every getter can return null.
     */
    @JsonName("dateOfSubmission")
    private String dateOfSubmission = null;
    @JsonName("signzyStatus")
    private String signzyStatus = null;
    @JsonName("uid")
    private String uid = null;
    @JsonName("onboardingId")
    private String onboardingId = null;
    @JsonName("signzyLink")
    private String signzyLink = null;
    @JsonName("name")
    private String name = null;
    @JsonName("pan")
    private String pan = null;
    @JsonName("email")
    private String email = null;
    @JsonName("mobile")
    private String mobile = null;
    @JsonName("rejectionReason")
    private String rejectionReason = null;
    @JsonName("applicationType")
    private String applicationType = null;
    @JsonName("comments")
    private String comments = null;
    /**
     * The only field that is not a String; as a boxed Integer it can be null, which hashCode maps
     * to 0 and equals compares null-safely.
     */
    @JsonName("ceaseCommunication")
    private Integer ceaseCommunication = null;
    @JsonName("title")
    private String title = null;

    public final String getApplicationType() {
        return this.applicationType;
    }

    public final String getComments() {
        return this.comments;
    }

    public final String getDateOfSubmission() {
        return this.dateOfSubmission;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getName() {
        return this.name;
    }

    public final String getOnboardingId() {
        return this.onboardingId;
    }

    public final String getPan() {
        return this.pan;
    }

    public final String getRejectionReason() {
        return this.rejectionReason;
    }

    public final String getSignzyLink() {
        return this.signzyLink;
    }

    public final String getSignzyStatus() {
        return this.signzyStatus;
    }

    /**
     * Changing comments changes both hashCode and equals, so an instance used as a key in a
     * hash-based set or map should be removed before this call and added again after it.
     */
    public final void setComments(String comments) {
        this.comments = comments;
    }

    /**
     * Copies each field to a local, then passes label and value pairs to the AppUtils helpers in
     * declaration order, giving text of the form KycDataDto(dateOfSubmission=...,
     * signzyStatus=..., ..., title=...); ceaseCommunication and title are appended directly before
     * the closing parenthesis.
     */
    @Override
    public final String toString() {
        String dateOfSubmission = this.dateOfSubmission;
        String signzyStatus = this.signzyStatus;
        String uid = this.uid;
        String onboardingId = this.onboardingId;
        String signzyLink = this.signzyLink;
        String name = this.name;
        String pan = this.pan;
        String email = this.email;
        String mobile = this.mobile;
        String rejectionReason = this.rejectionReason;
        String applicationType = this.applicationType;
        String comments = this.comments;
        Integer ceaseCommunication = this.ceaseCommunication;
        String title = this.title;
        StringBuilder builder = AppUtils.builder("KycDataDto(dateOfSubmission=", dateOfSubmission, ", signzyStatus=", signzyStatus, ", uid=");
        AppUtils.append(builder, uid, ", onboardingId=", onboardingId, ", signzyLink=");
        AppUtils.append(builder, signzyLink, ", name=", name, ", pan=");
        AppUtils.append(builder, pan, ", email=", email, ", mobile=");
        AppUtils.append(builder, mobile, ", rejectionReason=", rejectionReason, ", applicationType=");
        AppUtils.append(builder, applicationType, ", comments=", comments, ", ceaseCommunication=");
        builder.append(ceaseCommunication);
        builder.append(", title=");
        builder.append(title);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Folds all fourteen field hashes with multiplier 31, adding each hash and then multiplying,
     * with null counted as 0; title is added last with no final multiply. Example: if every field
     * is null except title = "a", result stays 0 through the chain and the method returns
     * "a".hashCode(), which is 97. Int overflow wraps, which does no harm to a hash.
     */
    @Override
    public final int hashCode() {
        String dateOfSubmission = this.dateOfSubmission;
        // Stays 0 when title is null, so a null title adds nothing.
        int titleHash = 0;
        int result = (dateOfSubmission == null ? 0 : dateOfSubmission.hashCode()) * 31;
        String signzyStatus = this.signzyStatus;
        result = (result + (signzyStatus == null ? 0 : signzyStatus.hashCode())) * 31;
        String uid = this.uid;
        result = (result + (uid == null ? 0 : uid.hashCode())) * 31;
        String onboardingId = this.onboardingId;
        result = (result + (onboardingId == null ? 0 : onboardingId.hashCode())) * 31;
        String signzyLink = this.signzyLink;
        result = (result + (signzyLink == null ? 0 : signzyLink.hashCode())) * 31;
        String name = this.name;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        String pan = this.pan;
        result = (result + (pan == null ? 0 : pan.hashCode())) * 31;
        String email = this.email;
        result = (result + (email == null ? 0 : email.hashCode())) * 31;
        String mobile = this.mobile;
        result = (result + (mobile == null ? 0 : mobile.hashCode())) * 31;
        String rejectionReason = this.rejectionReason;
        result = (result + (rejectionReason == null ? 0 : rejectionReason.hashCode())) * 31;
        String applicationType = this.applicationType;
        result = (result + (applicationType == null ? 0 : applicationType.hashCode())) * 31;
        String comments = this.comments;
        result = (result + (comments == null ? 0 : comments.hashCode())) * 31;
        Integer ceaseCommunication = this.ceaseCommunication;
        result = (result + (ceaseCommunication == null ? 0 : ceaseCommunication.hashCode())) * 31;
        String title = this.title;
        if (title != null) {
            titleHash = title.hashCode();
        }
        return result + titleHash;
    }

    /**
     * Equal only when all fourteen fields match under Intrinsics.areEqual, which treats two nulls
     * as equal and otherwise calls equals; these are the same fields hashCode uses.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so this test accepts only another KycDataDto, and a null argument
        // fails it.
        if (!(obj instanceof KycDataDto)) {
            return false;
        }
        KycDataDto kycDataDto = (KycDataDto) obj;
        if (!Intrinsics.areEqual(this.dateOfSubmission, kycDataDto.dateOfSubmission)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signzyStatus, kycDataDto.signzyStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uid, kycDataDto.uid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onboardingId, kycDataDto.onboardingId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signzyLink, kycDataDto.signzyLink)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, kycDataDto.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pan, kycDataDto.pan)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, kycDataDto.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mobile, kycDataDto.mobile)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rejectionReason, kycDataDto.rejectionReason)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.applicationType, kycDataDto.applicationType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comments, kycDataDto.comments)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ceaseCommunication, kycDataDto.ceaseCommunication)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, kycDataDto.title)) {
            return false;
        }
        return true;
    }
}
