/*
 * Stand-in for the maker's store-link library (com.sevigny.deployment), which no registry serves.
 * Builds the store links the app asks for: a store URI, opened first, and the store's web page,
 * opened when nothing takes the URI.
 */
package com.sevigny.deployment;

public class Market {

	private static String uri(String packageName) {
		return "market://details?id=" + packageName;
	}

	private static String url(String packageName) {
		return "https://play.google.com/store/apps/details?id=" + packageName;
	}

	public String getMarketUriPro() { return uri("apps.droidnotifydonate"); }
	public String getMarketUrlPro() { return url("apps.droidnotifydonate"); }
	public String getMarketUriK9Mail() { return uri("com.fsck.k9"); }
	public String getMarketUrlK9Mail() { return url("com.fsck.k9"); }
	public String getMarketUriKaitenMail() { return uri("com.kaitenmail"); }
	public String getMarketUrlKaitenMail() { return url("com.kaitenmail"); }
	public String getMarketUriAquaMail() { return uri("org.kman.AquaMail"); }
	public String getMarketUrlAquaMail() { return url("org.kman.AquaMail"); }
	public String getMarketUriNotifyPlus() { return uri("apps.droidnotifyplus"); }
	public String getMarketUrlNotifyPlus() { return url("apps.droidnotifyplus"); }
}
