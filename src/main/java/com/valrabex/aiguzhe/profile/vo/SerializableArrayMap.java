package com.valrabex.aiguzhe.profile.vo;

import android.support.v4.util.ArrayMap;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * An ArrayMap that can be serialized. ArrayMap itself is not Serializable, so its entries are
 * written and read here, one key and value after another.
 */
public class SerializableArrayMap<K,V> extends ArrayMap<K,V> implements Serializable,Cloneable{

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeInt(size());
        for (int i = 0; i < size(); i++) {
            out.writeObject(keyAt(i));
            out.writeObject(valueAt(i));
        }
    }

    @SuppressWarnings("unchecked")
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        for (int n = in.readInt(); n > 0; n--) {
            put((K) in.readObject(), (V) in.readObject());
        }
    }
}
