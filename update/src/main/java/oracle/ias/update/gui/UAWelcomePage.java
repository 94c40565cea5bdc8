package oracle.ias.update.gui;

import javax.swing.JLabel;
import javax.swing.JTextPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;
import javax.swing.text.StyledDocument;

import oracle.bali.ewt.wizard.WizardEvent;
import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.ResourceBundleManager;

public class UAWelcomePage extends UAPage
{
    public UAWelcomePage()
    {
        super("WP_WELCOME", new Object[]{"12.1.2.0.0"});

        startLayoutNoDescription();

        // Create the main body.
        // we need a formatted text area with bold text
        StyleContext context = new StyleContext();
        StyledDocument document = new DefaultStyledDocument(context);
        // This one default style object is passed to every insert below, so each segment's weight
        // depends on the bold flag at the moment it is inserted.
        Style style = context.getStyle(StyleContext.DEFAULT_STYLE);
        JTextPane textArea = new JTextPane(document);
        textArea.setEditable(false);
        textArea.setBackground(UAControl.LAF_COLOR);
        try
        {
            // Each insert appends at the current document length, so segments appear in call
            // order.
            document.insertString(document.getLength(), getTranslated("WP_WELCOME_DESC1" ), style);
            document.insertString(document.getLength(), getTranslated("WP_WELCOME_DESC2",
                                                                      new Object[]{"12.1.2.0.0"}), style);
            // Segments 3 and 5 are bold; each is followed by setBold(false) so that 4, 6 and 7
            // stay plain.
            StyleConstants.setBold(style, true);
            document.insertString(document.getLength(), getTranslated("WP_WELCOME_DESC3" ), style);
            StyleConstants.setBold(style, false);
            document.insertString(document.getLength(), getTranslated("WP_WELCOME_DESC4" ), style);
            StyleConstants.setBold(style, true);
            document.insertString(document.getLength(), getTranslated("WP_WELCOME_DESC5" ), style);
            StyleConstants.setBold(style, false);
            document.insertString(document.getLength(), getTranslated("WP_WELCOME_DESC6" ), style);
            document.insertString(document.getLength(), getTranslated("WP_WELCOME_DESC7" ), style);
        }
        catch (BadLocationException ex)
        {
            // A failed insert is only logged, and the pane keeps whatever text was appended before
            // it.
            m_logger.log(ODLLevel.ERROR, "", ex);
        }
        m_layout.setRowSpacing(0);
        m_layout.addPanel(textArea);

        // Create and add the copyright footer.
        JLabel copyright = new JLabel(ResourceBundleManager.getFrameworkString("WP_WELCOME_COPYRIGHT"));
        finishLayoutWithFooter("uawelcome_htm", copyright);
    }

    /**
     * All content is fixed at construction, so showing the page needs no refresh.
     */
    @Override
    public void prepareData()
    {
        // do nothing
    }

    @Override
    public void wizardValidatePage ( WizardEvent e )
    {
    }
}
