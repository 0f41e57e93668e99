/*
 * Names the two preference keys under which the settings screen stores its vibration and sound
 * toggles.
 */
package velranix.indianapps.dishtvremotecontrol;

public class PrefKeys
{
	public static String vibrationKey;
	public static String soundKey;
}
