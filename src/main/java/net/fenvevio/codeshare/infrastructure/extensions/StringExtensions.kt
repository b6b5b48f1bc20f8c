package net.fenvevio.codeshare.infrastructure.extensions

// Groups of four characters separated by spaces
val String.toCardStyle: String
    inline get() {
        // The last group may be shorter, e.g. ten characters give 4-4-2.
        val chunks = chunked(4)
        return chunks.joinToString(" ")
    }
