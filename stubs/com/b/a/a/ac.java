// Stand-in for the analytics service's search event (not served).
package com.b.a.a;

public class ac {
	String query;

	public ac a(String query) {
		this.query = query;
		return this;
	}
}
