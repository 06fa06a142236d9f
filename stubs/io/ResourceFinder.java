/*
 * Stand-in for the multimedia library that this program is written against, which no registry
 * serves: only the members that the program calls.
 */
package io;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/**
 * Finds resources beside a class: in the classpath folder of that class's package.
 */
public class ResourceFinder {
	/** The class that the resources are found beside. */
	private final Class<?> marker;

	/**
	 * @param marker the class that the resources are found beside
	 */
	private ResourceFinder(Class<?> marker) {
		this.marker = marker;
	}

	/**
	 * @param marker the class that the resources are found beside
	 * @return a finder for the resources beside that class
	 */
	public static ResourceFinder createInstance(Class<?> marker) {
		return new ResourceFinder(marker);
	}

	/**
	 * @param name the resource's file name
	 * @return a stream of the resource, or null when there is none of that name
	 */
	public InputStream findInputStream(String name) {
		return marker.getResourceAsStream(name);
	}

	/**
	 * @param name the file name of a text resource that names one resource a line
	 * @return the names in that resource, blank lines skipped
	 */
	public String[] loadResourceNames(String name) {
		try (BufferedReader in = new BufferedReader(
				new InputStreamReader(findInputStream(name), StandardCharsets.UTF_8))) {
			return in.lines().map(String::trim).filter(line -> !line.isEmpty())
					.toArray(String[]::new);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
