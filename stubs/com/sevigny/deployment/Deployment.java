/*
 * Stand-in for the maker's store-link library (com.sevigny.deployment), which no registry serves.
 * It answers the one call the app makes: the store this build links to.
 */
package com.sevigny.deployment;

public class Deployment {

	private static final Market sMarket = new Market();

	public static Market getMarket() {
		return sMarket;
	}
}
