/*
 * Stand-in for the picture-selector fork (com.luck.picture.lib; the served 3.11.1 lacks most names
 * the app uses), called members only:
 * makes the screens' fragments from their classes.
 */
package com.luck.picture.lib.factory;

public interface ClassFactory {
    <T> T create(Class<T> cls);

    class NewInstance implements ClassFactory {
        @Override
        public <T> T create(Class<T> cls) {
            try {
                return cls.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create " + cls.getName(), e);
            }
        }
    }
}
