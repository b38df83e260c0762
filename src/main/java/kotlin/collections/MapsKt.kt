package kotlin.collections

import java.util.Comparator
import java.util.HashMap
import java.util.SortedMap
import kotlin.Pair
import kotlin.PublishedApi
import kotlin.SinceKotlin
import kotlin.sequences.Sequence

fun <K, V> Map<K, V>.asSequence(): Sequence<Map.Entry<K, V>> {
    return MapsKt___MapsKt.asSequence(this)
}

@PublishedApi
@SinceKotlin("1.3")
internal inline fun <K, V> build(builder: MutableMap<K, V>): Map<K, V> {
    return MapsKt__MapsJVMKt.build(builder)
}

@PublishedApi
@SinceKotlin("1.3")
internal inline fun <K, V> createMapBuilder(): MutableMap<K, V> {
    return MapsKt__MapsJVMKt.createMapBuilder()
}

@PublishedApi
@SinceKotlin("1.3")
internal inline fun <K, V> createMapBuilder(capacity: Int): MutableMap<K, V> {
    return MapsKt__MapsJVMKt.createMapBuilder(capacity)
}

public inline fun <K, V> emptyMap(): Map<K, V> {
    return MapsKt__MapsKt.emptyMap()
}

/**
 * Returns the value for the given key.
 */
@SinceKotlin("1.1")
public inline operator fun <K, V> Map<K, V>.getValue(key: K): V {
    // Throws NoSuchElementException when the key is absent, unless the map was wrapped with a
    // default.
    return MapsKt__MapsKt.getValue(this, key)
}

/**
 * Creates a new instance of [HashMap] with the specified contents.
 */
public fun <K, V> hashMapOf(vararg pairs: Pair<K, V>): HashMap<K, V> {
    return MapsKt__MapsKt.hashMapOf(*pairs)
}

@PublishedApi
internal fun mapCapacity(expectedSize: Int): Int {
    // Gives a HashMap an initial capacity large enough that expectedSize entries fit without
    // resizing at the default load factor.
    return MapsKt__MapsJVMKt.mapCapacity(expectedSize)
}

/**
 * Returns a new read-only map with only one key-value pair.
 */
public inline fun <K, V> mapOf(pair: Pair<K, V>): Map<K, V> {
    return MapsKt__MapsJVMKt.mapOf(pair)
}

/**
 * Returns a new read-only map of given key-value pairs.
 */
public fun <K, V> mapOf(vararg pairs: Pair<K, V>): Map<K, V> {
    return MapsKt__MapsKt.mapOf(*pairs)
}

/**
 * On duplicate keys, entries from map replace those of this map.
 */
public operator fun <K, V> Map<out K, V>.plus(map: Map<out K, V>): Map<K, V> {
    return MapsKt__MapsKt.plus(this, map)
}

/**
 * Appends all entries from the given collection to this [MutableMap].
 */
public fun <K, V> MutableMap<in K, in V>.putAll(pairs: Iterable<Pair<K, V>>): Unit {
    // Pairs are put in order, so a later duplicate key overwrites an earlier one.
    MapsKt__MapsKt.putAll(this, pairs)
}

/**
 * Converts this [Map] to a [List] of [Pair]s.
 */
public fun <K, V> Map<out K, V>.toList(): List<Pair<K, V>> {
    return MapsKt___MapsKt.toList(this)
}

/**
 * The last pair wins for duplicate keys. An empty iterable yields an empty map.
 */
public fun <K, V> Iterable<Pair<K, V>>.toMap(): Map<K, V> {
    return MapsKt__MapsKt.toMap(this)
}

@SinceKotlin("1.1")
public fun <K, V> Map<out K, V>.toMap(): Map<K, V> {
    return MapsKt__MapsKt.toMap(this)
}

@SinceKotlin("1.1")
public fun <K, V> Map<out K, V>.toMutableMap(): MutableMap<K, V> {
    return MapsKt__MapsKt.toMutableMap(this)
}

/**
 * Converts this [Map] to a [SortedMap] implementation with elements sorted according to the specified [comparator].
 */
public fun <K, V> Map<out K, V>.toSortedMap(comparator: Comparator<in K>): SortedMap<K, V> {
    return MapsKt__MapsJVMKt.toSortedMap(this, comparator)
}
