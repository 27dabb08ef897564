/*
 * Values from a fixed, ordered set of classes are stored as a two-element structure: an int
 * position in the constructor's class list, then the value written by that class's own generated
 * serializer. Reading takes the position first, looks up the class and its serializer, then
 * decodes the value with it. Only the position is stored, so the writer and the reader must list
 * the classes in the same order.
 */
package ru.syneren.talan.presentation.screen.interactive_view

import kotlin.reflect.KClass
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
class PolymorphicSerializer<T: Any>(vararg serializables: KClass<out T>) : KSerializer<T> {

    private inner class SerializationModel(val serializables: Array<out KClass<out T>>)

    private val model = SerializationModel(serializables)
    private val polymorphicDescriptor = buildClassSerialDescriptor("kotlin.Any") {
        element("klass", serializer<Any>().descriptor)
        element("value", serializer<Any>().descriptor)
    }

    override val descriptor: SerialDescriptor
        get() = polymorphicDescriptor

    override fun serialize(encoder: Encoder, obj: T) {
        // The serializer is looked up from the object's runtime class, so each listed class needs
        // a generated serializer.
        val kSerializer = obj::class.serializer() as KSerializer<T>
        encoder.encodeStructure(polymorphicDescriptor) {
            // With classes (A, B), a B is written as 1. The class must be in the list, because
            // deserialize indexes the list with this number.
            encodeIntElement(polymorphicDescriptor, 0, model.serializables.indexOf(obj::class))
            encodeSerializableElement(polymorphicDescriptor, 1, kSerializer, obj)
        }
    }

    override fun deserialize(decoder: Decoder): T {
        val compositeDecoder = decoder.beginStructure(polymorphicDescriptor)
        var result: T? = null

        // In sequential mode, elements arrive in descriptor order, so the index is always read
        // before the value.
        if (compositeDecoder.decodeSequentially()) {
            val klassIndex = compositeDecoder.decodeIntElement(polymorphicDescriptor, 0)
            val selectedClassSerializer =
                model.serializables[klassIndex].serializer() as DeserializationStrategy<T>
            result = compositeDecoder.decodeSerializableElement(polymorphicDescriptor, 1, selectedClassSerializer)
            compositeDecoder.endStructure(polymorphicDescriptor)
        } else {
            // Stays null until element 0 is read, so that a value seen first is rejected.
            var klassIndex: Int? = null

            mainLoop@while (true) {
                when (compositeDecoder.decodeElementIndex(polymorphicDescriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@mainLoop
                    0 -> klassIndex = compositeDecoder.decodeIntElement(polymorphicDescriptor, 0)
                    1 -> {
                        // In the unordered path the value can only be decoded once its type index
                        // is known.
                        requireNotNull(klassIndex) { "Cannot read polymorphic value before its type token" }
                        val selectedClassSerializer =
                            model.serializables[klassIndex].serializer() as DeserializationStrategy<T>
                        result = compositeDecoder.decodeSerializableElement(polymorphicDescriptor, 1, selectedClassSerializer)
                    }
                    else -> throw SerializationException("Invalid index")
                }
            }
            compositeDecoder.endStructure(polymorphicDescriptor)
        }
        // Fails if the input never held element 1.
        return requireNotNull(result) { "Required value was null." }
    }
}
