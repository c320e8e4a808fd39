// Stand-in type of the NuSDK framework (not rebuilt here): what a channel plug-in hands to NuSDK.
package com.netease.nusdk.base;

public interface IAdapterFactory {

    ICharger charger();

    IActivityStub activityStub();

    IExiter exiter();

    IUserManager userManager();

    IExtend extend();
}
