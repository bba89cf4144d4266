// Stand-in for the analytics service's content view event (not served).
package com.b.a.a;

public class s {
	String id;
	String name;
	String type;

	public s a(String id) {
		this.id = id;
		return this;
	}

	public s b(String name) {
		this.name = name;
		return this;
	}

	public s c(String type) {
		this.type = type;
		return this;
	}
}
