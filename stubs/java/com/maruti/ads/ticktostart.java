// Stand-in for the maker's ad library (not served here): one entry of the promotion feed.
package com.maruti.ads;

public class ticktostart {
	public String id;
	public String name;
	public String Applink;
	public String iconlink;
}
