/*
 * Holds the immutable description of one ad slot: the caller's ad id, third-party placement and
 * source ids, reward name and amount, scene, ad type and platform. Instances come only from
 * Builder, whose constructor takes the ad id and fills every other field with an empty string or
 * 0, so fields the caller never sets are "" rather than null. Adapters read the values through
 * getters, for example the placement id passed to an SDK load call.
 */
package com.jalrerex.boltrend.ad.api.bean;

public class AdInfo {

    private final String adwingId; //adwing id
    private final String placementId; //三方平台 广告位id
    private final String adSourceId; // 三方平台 广告源id
    private final String rewardName; //奖励名称
    private final int rewardNumber; //奖励数量
    private final String sceneId; //场景id

    private final String adType; //广告类型
    private final String adPlatform; //广告平台

    /**
     * Copies each builder field once; later builder changes do not affect an AdInfo already built.
     */
    private AdInfo(Builder builder) {
        this.adwingId = builder.adId;
        this.placementId = builder.placementId;
        this.adSourceId = builder.adSourceId;
        this.rewardName = builder.rewardName;
        this.rewardNumber = builder.rewardNumber;
        this.sceneId = builder.sceneId;
        this.adType = builder.adType;
        this.adPlatform = builder.adPlatform;
    }


    public String getAdwingId() {
        return adwingId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getAdSourceId() {
        return adSourceId;
    }

    public String getRewardName() {
        return rewardName;
    }

    public int getRewardNumber() {
        return rewardNumber;
    }

    public String getSceneId() {
        return sceneId;
    }

    public String getAdType() {
        return adType;
    }

    public String getAdPlatform() {
        return adPlatform;
    }

    @Override
    public String toString() {
        // The ad id is labelled adId here even though its getter is getAdwingId.
        return "AdInfo{" +
                "adId='" + adwingId + '\'' +
                ", placementId='" + placementId + '\'' +
                ", adSourceId='" + adSourceId + '\'' +
                ", rewardName='" + rewardName + '\'' +
                ", rewardNumber=" + rewardNumber +
                ", sceneId='" + sceneId + '\'' +
                ", adType='" + adType + '\'' +
                ", adPlatform='" + adPlatform + '\'' +
                '}';
    }


    /**
     * Only the ad id is fixed at construction; each setter returns the same builder so calls can
     * be chained, and a setter given null stores null over the empty default.
     */
    public static class Builder {
        //必须外部构建
        private final String adId; //adwing id

        // 可选的
        private String placementId;//三方平台 广告位id
        private String adSourceId; // 三方平台 广告源id
        private String rewardName; //奖励名称
        private int rewardNumber; //奖励数量
        private String sceneId; //场景id

        private String adType; //广告类型
        private String adPlatform; //广告平台

        public Builder(String adId) {
            this.adId = adId;
            this.placementId = "";
            this.adSourceId = "";
            this.rewardName = "";
            this.rewardNumber = 0;
            this.sceneId = "";

            this.adType = "";
            this.adPlatform = "";
        }

        public Builder setPlacementId(String placementId) {
            this.placementId = placementId;
            return this;
        }

        public Builder setAdSourceId(String adSourceId) {
            this.adSourceId = adSourceId;
            return this;
        }

        public Builder setRewardName(String rewardName) {
            this.rewardName = rewardName;
            return this;
        }

        public Builder setRewardNumber(int rewardNumber) {
            this.rewardNumber = rewardNumber;
            return this;
        }

        public Builder setSceneId(String sceneId) {
            this.sceneId = sceneId;
            return this;
        }

        public Builder setAdType(String adType) {
            this.adType = adType;
            return this;
        }

        public Builder setAdPlatform(String adPlatform) {
            this.adPlatform = adPlatform;
            return this;
        }

        /**
         * Can be called more than once; each call makes a new AdInfo from the current values, so
         * one builder can produce several variants.
         */
        public AdInfo build() {

            return new AdInfo(this);
        }


    }
}
