package resources;

/**
 * Marks the folder of the program's images, sounds and message list: they are found beside this
 * class.
 */
public class Marker {
}
