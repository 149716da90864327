/*
 * Adds a typed toArray that allocates an array of the given class, sized to the vector, and fills
 * it with the elements.
 */
package libreria.util;

import java.lang.reflect.Array;
import java.util.Vector;

/**
 * Vector che si trasforma in un array del tipo dei suoi elementi.
 */
public class MyVector extends Vector {

	/**
	 * Array di elementi della classe data: toArray(String[].class) da' uno String[][].
	 */
	public Object toArray(Class classeElementi) {
		return toArray((Object[]) Array.newInstance(classeElementi, size()));
	}
}
