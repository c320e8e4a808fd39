/*
 * Hands out this channel's implementations of the base adapter interfaces. Each accessor builds
 * its object on the first call and returns that same instance afterwards, so state held in a
 * ChargerImpl or Extend lasts as long as this factory.
 */
package com.netease.nusdk.xiaomi.stub;

import com.netease.nusdk.base.IActivityStub;
import com.netease.nusdk.base.IAdapterFactory;
import com.netease.nusdk.base.ICharger;
import com.netease.nusdk.base.IExiter;
import com.netease.nusdk.base.IExtend;
import com.netease.nusdk.base.IUserManager;

public class AdapterFactory implements IAdapterFactory {
	
	/**
	 * Each field stays null until its accessor is first called.
	 */
	private ChargerImpl chargerImpl;
	private ActivityStubImpl activityStubImpl;
	private ExiterImpl exiterImpl;
	private UserManagerImpl userManagerImpl;
    private Extend extend;
	@Override
	public ICharger charger() {
		if(this.chargerImpl==null){
			this.chargerImpl = new ChargerImpl();
		}
		return this.chargerImpl;
	}

	@Override
	public IActivityStub activityStub() {
		if(this.activityStubImpl==null){
			this.activityStubImpl = new ActivityStubImpl();
		}
		return this.activityStubImpl;
	}

	@Override
	public IExiter exiter() {
		if(this.exiterImpl==null){
			this.exiterImpl = new ExiterImpl();
		}
		return this.exiterImpl;
	}

	@Override
	public IUserManager userManager() {
		if(this.userManagerImpl==null){
			this.userManagerImpl = new UserManagerImpl();
		}
		return this.userManagerImpl;
	}

	@Override
	public IExtend extend() {
		if(this.extend==null){
			this.extend = new Extend();
		}
		return this.extend;
	}

}
