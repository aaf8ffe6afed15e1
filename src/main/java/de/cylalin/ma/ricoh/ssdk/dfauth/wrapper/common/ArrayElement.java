/*
 * Wraps a list of JSON-object maps and makes a fresh element for each read. Calling get(0) twice
 * therefore gives two distinct objects over the same map.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Typed view of a JSON array of objects; each entry is wrapped by createElement when read.
 */
public abstract class ArrayElement<T extends Element> implements Iterable<T> {

    private final List<Map<String, Object>> list;

    protected ArrayElement(List<Map<String, Object>> list) {
        this.list = list;
    }

    protected abstract T createElement(Map<String, Object> map);

    public T get(int index) {
        // An index out of range throws IndexOutOfBoundsException from List.get.
        return createElement(list.get(index));
    }

    @Override
    public Iterator<T> iterator() {
        final Iterator<Map<String, Object>> it = list.iterator();
        return new Iterator<T>() {
            @Override
            public boolean hasNext() {
                return it.hasNext();
            }

            @Override
            public T next() {
                return createElement(it.next());
            }
        };
    }
}
