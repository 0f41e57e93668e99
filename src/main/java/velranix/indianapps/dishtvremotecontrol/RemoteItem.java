/*
 * Holds one display name, which the list adapter shows as a row's text.
 */
package velranix.indianapps.dishtvremotecontrol;

public class RemoteItem {
	String name;

	public RemoteItem(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
