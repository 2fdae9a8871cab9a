/*
 * Draws a bordered card: a header row with an icon over a round backdrop beside a bold title and
 * grey description, a divider, then a right-aligned action row. Tapping the action row calls
 * onLinkClick; the card keeps no state, so the caller decides what a tap does.
 */
package app.mood.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.resources.R2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

@Composable
internal fun LinkCard(
    title: String,
    description: String,
    icon: Painter,
    link: String,
    onLinkClick: () -> Unit,
) {
    // The border is on the outer column, so the header, divider and action row all sit inside one
    // 8 dp rounded outline.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .border(1.dp, Color.LightGray, RoundedCornerShape(8.dp)),
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Icon drawn on top of a round background
            Box(contentAlignment = Alignment.Center) {
                // Drawn first, so the 42 dp circle lies under the icon, and the centered Box
                // places the icon in its middle; an icon wider than 42 dp would spill past the
                // circle.
                Box(
                    modifier = Modifier
                        .size(42.dp)
                        .background(colorResource(R2.Colors.link_card_icon_background), CircleShape),
                )
                // Color.Unspecified keeps the painter's own colors instead of tinting it with the
                // content color; the title doubles as the screen reader description.
                Icon(
                    painter = icon,
                    contentDescription = title,
                    tint = Color.Unspecified,
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            Column {
                Text(
                    text = title,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 0.sp,
                )
                Text(
                    text = description,
                    color = Color.Gray,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 0.sp,
                )
            }
        }
        // The 8 dp top padding leaves a gap between the header row and the divider line.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
        )
        // Clickable action row with label and trailing arrow
        Row(
            modifier = Modifier
                .align(Alignment.End)
                .clickable { onLinkClick() },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The clickable modifier sits on the whole row, so this 16 dp vertical padding sets
            // the height of the tap target.
            Text(
                text = stringResource(R2.Strings.link_card_action),
                modifier = Modifier.padding(vertical = 16.dp),
                color = colorResource(R2.Colors.link_card_link),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 0.sp,
            )
            // The arrow only decorates the label, so it has no description; the auto-mirrored icon
            // flips in right-to-left layouts.
            Icon(
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                contentDescription = null,
                modifier = Modifier.padding(8.dp),
                tint = colorResource(R2.Colors.link_card_link),
            )
        }
    }
}
