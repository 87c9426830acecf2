/*
 * Converts a small subset of HTML into an AnnotatedString with regular expressions instead of a
 * DOM. buildHtmlString walks the tag matches in order and appends the text between them with
 * whitespace collapsed and entities decoded. Inline tags push and pop styles or links on a stack
 * of open tags, while block tags only add line breaks. parseHtml remembers the result for each
 * input and set of colors.
 */
package org.seldetec.rocketinspace.lanrinex.core.htmlparse

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

/**
 * A tag (group 1 "/" when closing, group 2 the name, group 3 its attributes) or a comment.
 */
private val TAG_REGEX = Regex("""<!--.*?-->|<(/?)([a-zA-Z][a-zA-Z0-9]*)([^>]*)>""", RegexOption.DOT_MATCHES_ALL)
/**
 * Reads an href value in double quotes, in single quotes or unquoted. At most one of the three
 * groups is non-empty.
 */
private val HREF_REGEX = Regex("""href\s*=\s*(?:"([^"]*)"|'([^']*)'|([^\s>]+))""", RegexOption.IGNORE_CASE)
/**
 * An entity without its closing semicolon does not match and stays as written.
 */
private val ENTITY_REGEX = Regex("""&(#[0-9]+|#[xX][0-9a-fA-F]+|[a-zA-Z]+);""")
private val WHITESPACE_REGEX = Regex("""\s+""")

private val NAMED_ENTITIES = mapOf(
    "amp" to "&",
    "lt" to "<",
    "gt" to ">",
    "quot" to "\"",
    "apos" to "'",
    "nbsp" to "\u00A0",
)

/**
 * Turns the HTML of a description into styled text: paragraphs and line breaks, bold, italic,
 * underline, code (on [styleBackground]), bulleted lists and links in [urlStyle], which open
 * through [LocalUriHandler] when tapped. Other tags are dropped and their text kept. Unless
 * [noTrim], blank space at the start and the end is removed.
 */
@Composable
fun parseHtml(
    html: String,
    urlStyle: Color,
    styleBackground: Color,
    noTrim: Boolean = false,
): AnnotatedString {
    val uriHandler = LocalUriHandler.current
    // The links capture uriHandler, so it is part of the key, and a new handler rebuilds the
    // string.
    return remember(html, urlStyle, styleBackground, noTrim, uriHandler) {
        buildHtmlString(html, urlStyle, styleBackground, noTrim, uriHandler)
    }
}

/**
 * Example: "&#65;" and "&#x41;" both become "A", and "&AMP;" becomes "&" through the lowercase
 * lookup. "&copy;" and numbers that cannot be parsed stay as written.
 */
private fun decodeEntities(text: String): String = ENTITY_REGEX.replace(text) { match ->
    val name = match.groupValues[1]
    when {
        name.startsWith("#x") || name.startsWith("#X") ->
            name.drop(2).toIntOrNull(16)?.let { String(Character.toChars(it)) }
        name.startsWith("#") -> name.drop(1).toIntOrNull()?.let { String(Character.toChars(it)) }
        else -> NAMED_ENTITIES[name.lowercase()]
    } ?: match.value
}

private fun buildHtmlString(
    html: String,
    urlStyle: Color,
    styleBackground: Color,
    noTrim: Boolean,
    uriHandler: UriHandler,
): AnnotatedString {
    val text = buildAnnotatedString {
        // Open tags with the index their style was pushed at, so a closing tag pops its own style.
        val open = ArrayDeque<Pair<String, Int>>()

        // The last character written, so breaks and spaces are not doubled.
        var lastChar = '\n'

        fun put(chunk: String) {
            if (chunk.isEmpty()) return
            append(chunk)
            lastChar = chunk.last()
        }

        fun lineBreak() {
            // Adds a break only when the text is not empty and not already at a line start. So a
            // run of block tags gives one break, and none appears at the very beginning.
            if (length > 0 && lastChar != '\n') put("\n")
        }

        fun appendText(raw: String) {
            // As in a browser, runs of whitespace show as one space, and none at a line start.
            val chunk = decodeEntities(raw.replace(WHITESPACE_REGEX, " "))
            // Entities are decoded after whitespace is collapsed, and only plain spaces are
            // trimmed, so "&nbsp;" survives. Example: "a <b> b" gives "a b", because the space
            // after "a " makes the second chunk drop its leading space.
            put(if (lastChar == '\n' || lastChar == ' ') chunk.trimStart(' ') else chunk)
        }

        fun push(tag: String, style: SpanStyle) = open.addLast(tag to pushStyle(style))

        var last = 0
        for (match in TAG_REGEX.findAll(html)) {
            appendText(html.substring(last, match.range.first))
            last = match.range.last + 1
            val name = match.groupValues[2].lowercase()
            if (name.isEmpty()) continue // a comment
            val closing = match.groupValues[1] == "/"
            if (closing) {
                // Closing p or div makes sure the line has ended and then adds one more break,
                // which leaves a blank line between paragraphs. Closing li, ul or ol only ends the
                // line.
                when (name) {
                    "p", "div" -> {
                        lineBreak()
                        put("\n")
                    }
                    "li", "ul", "ol" -> lineBreak()
                }
                // Closes the latest open tag of this name and any left open inside it.
                val index = open.indexOfLast { it.first == name }
                if (index >= 0) {
                    // pop(index) also ends every style pushed after that one, so the stack entries
                    // above it are removed as well. Example: in "<b><i>x</b>" both styles end, and
                    // a later "</i>" finds nothing and is ignored.
                    pop(open[index].second)
                    while (open.size > index) open.removeLast()
                }
                continue
            }
            // Self-closing forms such as "<br/>" keep "/" in the attribute group and still match
            // "br".
            when (name) {
                "br" -> put("\n")
                "p", "div", "ul", "ol" -> lineBreak()
                "li" -> {
                    lineBreak()
                    // After the bullet, lastChar is a space, so the item's leading spaces are
                    // dropped: "<li> x" gives "• x".
                    put("• ")
                }
                "b", "strong" -> push(name, SpanStyle(fontWeight = FontWeight.Bold))
                "i", "em" -> push(name, SpanStyle(fontStyle = FontStyle.Italic))
                "u" -> push(name, SpanStyle(textDecoration = TextDecoration.Underline))
                "code" -> push(name, SpanStyle(fontFamily = FontFamily.Monospace, background = styleBackground.copy(alpha = 0.2f)))
                "a" -> {
                    // Takes the first non-empty capture and decodes its entities, so "&amp;" in a
                    // URL becomes "&".
                    val href = HREF_REGEX.find(match.groupValues[3])?.groupValues?.drop(1)
                        ?.firstOrNull { it.isNotEmpty() }
                        ?.let(::decodeEntities)
                    // An anchor without an href pushes nothing. Its closing tag then finds no open
                    // "a", and its text stays plain.
                    if (href != null) {
                        val link = LinkAnnotation.Url(
                            url = href,
                            styles = TextLinkStyles(style = SpanStyle(color = urlStyle)),
                            linkInteractionListener = { uriHandler.openUri(href) },
                        )
                        open.addLast(name to pushLink(link))
                    }
                }
            }
        }
        // Appends the text after the last tag. A "<" with no matching ">" never matches the tag
        // pattern and is kept as text.
        appendText(html.substring(last))
    }
    if (noTrim) return text
    val start = text.indexOfFirst { !it.isWhitespace() }
    // Input that is only whitespace gives an empty string. Otherwise subSequence cuts the spans
    // along with the text.
    if (start < 0) return AnnotatedString("")
    val end = text.indexOfLast { !it.isWhitespace() } + 1
    return text.subSequence(start, end)
}
