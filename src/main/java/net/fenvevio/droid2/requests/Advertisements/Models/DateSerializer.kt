/*
 * Serializer from kotlinx.serialization that writes a Date as the ISO-8601 text of its Instant and
 * reads it back with Instant.parse. A Date holds milliseconds, so a round trip keeps millisecond
 * precision.
 */
package net.fenvevio.droid2.requests.Advertisements.Models

import java.time.Instant
import java.util.Date
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object DateSerializer : KSerializer<Date> {
    /**
     * Declared as a primitive string, so the JSON holds the date as one plain quoted value.
     */
    override val descriptor = PrimitiveSerialDescriptor("Date",
        PrimitiveKind.STRING
    )

    override fun serialize(encoder: Encoder, value: Date) {
        encoder.encodeString(value.toInstant().toString())
    }

    override fun deserialize(decoder: Decoder): Date {
        // Text that Instant.parse rejects throws DateTimeParseException out of deserialize.
        return Date.from(Instant.parse(decoder.decodeString()))
    }
}
