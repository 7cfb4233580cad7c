package de.ixravan.util.android;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * A bounded buffer kept in a file of the given directory: entries stay in the comparator's order
 * (oldest first), the oldest is dropped when a push would pass the capacity, and every change is
 * written out so that the entries outlive the process.
 */
public final class PersistentRingBuffer {

    private final int capacity;
    private final File file;
    private final Comparator comparator;
    private final List<Object> entries = new ArrayList<>();

    public PersistentRingBuffer(int capacity, File directory, Comparator comparator) {
        this.capacity = capacity;
        this.file = new File(directory, "ringbuffer");
        this.comparator = comparator;
        load();
    }

    /** The entries, oldest first (a copy). */
    public synchronized List<Object> buffer() {
        return new ArrayList<>(entries);
    }

    public synchronized int size() {
        return entries.size();
    }

    /** The oldest entry; NoSuchElementException when the buffer is empty. */
    public synchronized Object peek() {
        if (entries.isEmpty()) {
            throw new NoSuchElementException();
        }
        return entries.get(0);
    }

    public synchronized void push(Object entry) {
        entries.add(entry);
        entries.sort(comparator);
        while (entries.size() > capacity) {
            entries.remove(0);
        }
        save();
    }

    /** Removes the given entry; gives it back, or null when it was no longer kept. */
    public synchronized Object pop(Object entry) {
        if (!entries.remove(entry)) {
            return null;
        }
        save();
        return entry;
    }

    private void load() {
        if (!file.exists()) {
            return;
        }
        try (FileInputStream stream = new FileInputStream(file); ObjectInputStream in = new ObjectInputStream(stream)) {
            List<Object> stored = (List<Object>) in.readObject();
            entries.addAll(stored);
            entries.sort(comparator);
        } catch (IOException | ClassNotFoundException | ClassCastException e) {
            // An unreadable file starts the buffer empty; the next change rewrites it.
            entries.clear();
        }
    }

    private void save() {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(new ArrayList<>(entries));
        } catch (IOException e) {
            // The entries stay in memory and are written with the next change.
        }
    }
}
