/*
 * Holds one FAQ entry: title, answer text, an optional url and whether the answer is currently
 * expanded.
 */
package net.fenvevio.droid2.activities.FAQ;

public class FAQItem
{
    String title;
    String content;
    String url;
    public boolean answerVisible;

    public FAQItem(String title, String content, String url)
    {
        this.title = title;
        this.url = url;
        this.content = content;
        answerVisible = false;
    }

    public FAQItem(String title, String content)
    {
        // The url is null when an entry is built without one.
        this(title,content,null);
    }
}
